// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a remembered
// value that the composer tells when it enters the composition and when it leaves it (a launched
// effect starts and is cancelled so).
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
