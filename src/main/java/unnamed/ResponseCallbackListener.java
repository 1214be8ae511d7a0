/*
 * Request listener extended with one callback that receives a response's source and event.
 */
package unnamed;

public interface ResponseCallbackListener extends RequestListener {
    void onResponse(ResponseSource source, ResponseEvent event);
}
