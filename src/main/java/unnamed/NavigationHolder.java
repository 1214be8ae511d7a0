package unnamed;

/** The app's navigation as the screens read it from NavigationKeys (a, the back stack). */
public final class NavigationHolder {
    public final NavigationStack a;

    public NavigationHolder(NavigationStack a) {
        this.a = a;
    }
}
