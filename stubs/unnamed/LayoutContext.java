// Stand-in for the Compose value that the app shell remembers as its layout context and hands to
// its effects (headless; see README, "Stand-ins in stubs/"); none of its members is called.
package unnamed;

public final class LayoutContext {
}
