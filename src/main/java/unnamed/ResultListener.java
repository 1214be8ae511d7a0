/*
 * Callback interface with a single method that receives a ListenerResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ListenerResult result);
}
