/*
 * Start, stop and destroy lifecycle callbacks for implementers to handle.
 */
package unnamed;

public interface LifecycleHooks {
    void onDestroy();

    void onStart();

    void onStop();
}
