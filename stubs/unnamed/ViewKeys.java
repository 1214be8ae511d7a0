// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the Android
// composition locals under the names the PIN screen reads (b, the context).
package unnamed;

public final class ViewKeys {
    public static final LocalKey b = AndroidLocals.localContext;
}
