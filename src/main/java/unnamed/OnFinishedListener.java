/*
 * Callback interface extending BaseCallback with a single no-argument onFinished method.
 */
package unnamed;

public interface OnFinishedListener extends BaseCallback {
    void onFinished();
}
