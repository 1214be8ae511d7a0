package unnamed;

// Placeholder for the type of the app's back stack, unnamed/NavigationStack.java, which stays out
// of the build until the app shell brings it in; drop this file then. The PIN screen only hands the
// stack on.
public final class NavigationStack {
}
