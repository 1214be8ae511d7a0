/*
 * Callback receiving either an error object or a result object.
 */
package unnamed;

public interface ResultCallback {
    void onError(Object e);

    void onResult(Object res);
}
