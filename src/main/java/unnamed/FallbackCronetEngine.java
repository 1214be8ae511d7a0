/*
 * Abstract Cronet engine limited to plain URL requests. newUrlRequestBuilder_2 hands a
 * FallbackUrlRequestBuilder this engine, and subclasses implement createUrlRequest, which takes
 * every request setting as a flat argument. Bidirectional streams are refused with
 * UnsupportedOperationException, whose message ties the engine to HttpURLConnection.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class FallbackCronetEngine extends ExperimentalCronetEngine {
    /**
     * Receives every request setting, from callback, executor and priority through traffic-stats
     * tags, idempotency and network handle to method, headers and upload source or body, and
     * returns the request built from them.
     */
    public abstract ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback, Executor executor,
            int priority, ArrayList annotations, boolean disableCache, boolean disableConnectionMigration,
            boolean allowDirectExecutor, boolean trafficStatsTagSet, int trafficStatsTag, boolean trafficStatsUidSet,
            int trafficStatsUid, RequestFinishedInfo.Listener listener, int idempotency, long networkHandle,
            String method, ArrayList headers, UploadDataProvider uploadDataProvider, Executor uploadExecutor,
            byte[] body, ByteBuffer bodyBuffer, String label);

    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(String url, UrlRequest.Callback callback, Executor executor) {
        return new FallbackUrlRequestBuilder(url, callback, executor, this);
    }

    /**
     * Throws on every call, whatever the arguments.
     */
    public ExperimentalBidirectionalStream newBidirectionalStream(String url, BidirectionalStream.Callback callback, Executor executor, String trafficStatsTag, ArrayList requestHeaders, int trafficStatsUid, boolean disableAutoFlush, ArrayList annotations, boolean idempotent, int priority, boolean delayRequestHeadersUntilFirstFlush, int muxFraction, long deadlineMs) {
        throw new UnsupportedOperationException("Can't create a bidi stream - httpurlconnection doesn't have those APIs");
    }
}
