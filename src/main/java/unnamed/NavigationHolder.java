package unnamed;

/** What the shell provides to its screens through NavigationKeys.a (a, the back stack). */
public final class NavigationHolder {
    public final NavigationStack a;
    public final PaywallCallbacks callbacks;
    public final ClipHolder clipHolder;
    public final PaddingHolder padding;
    public final ScopedLauncher launcher;
    public final PinBinder binder;

    public NavigationHolder(NavigationStack a, PaywallCallbacks callbacks, ClipHolder clipHolder, PaddingHolder padding, ScopedLauncher launcher, PinBinder binder) {
        this.a = a;
        this.callbacks = callbacks;
        this.clipHolder = clipHolder;
        this.padding = padding;
        this.launcher = launcher;
        this.binder = binder;
    }
}
