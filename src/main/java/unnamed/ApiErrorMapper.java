/*
 * Turns a failed program fetch into an error FetchResponse and logs an event first. The kind byte
 * chosen at construction picks the event: kind 0 logs the unknown-host event, and any other kind
 * logs the socket event. Both branches build a response with error code 13, and the input object
 * is ignored, so callers can tell the failure types apart only through the logged events.
 */
package unnamed;

import ads_mobile_sdk.EventId;
import ads_mobile_sdk.FetchResponse;
import ads_mobile_sdk.ProgramFetcher;

public final class ApiErrorMapper implements Transform {
    public final byte kind;
    public final ProgramFetcher fetcher;

    public ApiErrorMapper(ProgramFetcher fetcher, byte kind) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches share the same response shape, so changing the error code means editing it
        // in both places.
        byte kind = this.kind;
        ProgramFetcher programFetcher = this.fetcher;
        switch (kind) {
            case 0:
                programFetcher.eventLogger.log(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                FetchResponseBuilder builder = FetchResponse.newBuilder();
                builder.setErrorCode(13);
                return (FetchResponse) builder.build();
            default:
                programFetcher.eventLogger.log(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                FetchResponseBuilder builder2 = FetchResponse.newBuilder();
                builder2.setErrorCode(13);
                return (FetchResponse) builder2.build();
        }
    }
}
