/*
 * Runnable that sends one payload over a ServiceConnectionClient; kind chooses a user property
 * (0), an event (1) or a conditional user property (any other value). When the client has no
 * service, the data is dropped and an error is logged through the host's logger. Otherwise
 * dispatch runs, followed by afterDispatch.
 */
package unnamed;

import java.util.Objects;

public final class ServiceDispatchTask implements Runnable {
    public final AppInfo request;

    /**
     * Fixes kind at 2 and requires a non-null client, unlike the general constructor below.
     */
    public ServiceDispatchTask(ServiceConnectionClient client, AppInfo request, boolean useEventPayload, ConditionalProperty conditionalProperty) {
        this.kind = 2;
        this.request = request;
        this.useEventPayload = useEventPayload;
        this.payload = conditionalProperty;
        Objects.requireNonNull(client);
        this.client = client;
    }

    public final ServiceConnectionClient client;
    public final byte kind;
    /**
     * Must match kind: UserAttribute for 0, EventRecord for 1, ConditionalProperty otherwise, or
     * the cast in run throws ClassCastException.
     */
    public final SafeParcelBase payload;
    /**
     * When true, dispatch receives null in place of the payload.
     */
    public final boolean useEventPayload;

    @Override
    public final void run() {
        ServiceConnectionClient client = this.client;
        SafeParcelBase noPayload = null;
        boolean useEventPayload = this.useEventPayload;
        SafeParcelBase payload = this.payload;
        AppInfo request = this.request;

        switch (kind) {
            case 0: {
                RemoteServiceInterface service = client.service;
                if (service == null) {
                    MetricsLogger logger = ((RequestHolder) client.host).logger;
                    // Runs RequestHolder.checkInitialized on the logger before writing the discard
                    // message.
                    RequestHolder.checkInitialized(logger);
                    logger.errorLog.log("Discarding data. Failed to set user property");
                } else {
                    // The cast picks the dispatch overload for this payload type; afterDispatch
                    // runs only when a service was present.
                    client.dispatch(service, !useEventPayload ? (UserAttribute) payload : noPayload, request);
                    client.afterDispatch();
                }
                break;
            }
            case 1: {
                RemoteServiceInterface service = client.service;
                if (service == null) {
                    MetricsLogger logger = ((RequestHolder) client.host).logger;
                    RequestHolder.checkInitialized(logger);
                    logger.errorLog.log("Discarding data. Failed to send event to service");
                } else {
                    client.dispatch(service, !useEventPayload ? (EventRecord) payload : noPayload, request);
                    client.afterDispatch();
                }
                break;
            }
            default: {
                RemoteServiceInterface service = client.service;
                if (service == null) {
                    MetricsLogger logger = ((RequestHolder) client.host).logger;
                    RequestHolder.checkInitialized(logger);
                    logger.errorLog.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    client.dispatch(service, !useEventPayload ? (ConditionalProperty) payload : noPayload, request);
                    client.afterDispatch();
                }

            }
        }
    }

    /**
     * General form that takes kind directly; it does not check the client for null, so a null
     * client fails later in run.
     */
    public ServiceDispatchTask(ServiceConnectionClient client, AppInfo request, boolean useEventPayload, SafeParcelBase payload, byte kind) {
        this.kind = kind;
        this.request = request;
        this.useEventPayload = useEventPayload;
        this.payload = payload;
        this.client = client;
    }
}
