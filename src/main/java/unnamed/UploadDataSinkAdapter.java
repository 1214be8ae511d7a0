/*
 * Adapts the Android platform upload sink to Cronet's UploadDataSink type by forwarding each of
 * the four callbacks unchanged to the wrapped platform sink.
 */
package unnamed;

import org.chromium.net.UploadDataSink;

public final class UploadDataSinkAdapter extends UploadDataSink {
    /**
     * The platform sink that receives every forwarded call.
     */
    public final android.net.http.UploadDataSink sink;

    public UploadDataSinkAdapter(android.net.http.UploadDataSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onReadError(Exception exception) {
        sink.onReadError(exception);
    }

    @Override
    public final void onReadSucceeded(boolean z) {
        sink.onReadSucceeded(z);
    }

    @Override
    public final void onRewindError(Exception exception) {
        sink.onRewindError(exception);
    }

    @Override
    public final void onRewindSucceeded() {
        sink.onRewindSucceeded();
    }
}
