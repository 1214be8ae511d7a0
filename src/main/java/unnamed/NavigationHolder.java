package unnamed;

/** What the shell provides to its screens through NavigationKeys.LOCAL_NAVIGATION (navigation, the back stack). */
public final class NavigationHolder {
    public final NavigationStack navigation;
    public final PaywallCallbacks callbacks;
    public final ClipHolder clipHolder;
    public final PaddingHolder padding;
    public final ScopedLauncher launcher;
    public final PinBinder binder;

    public NavigationHolder(NavigationStack navigation, PaywallCallbacks callbacks, ClipHolder clipHolder, PaddingHolder padding, ScopedLauncher launcher, PinBinder binder) {
        this.navigation = navigation;
        this.callbacks = callbacks;
        this.clipHolder = clipHolder;
        this.padding = padding;
        this.launcher = launcher;
        this.binder = binder;
    }
}
