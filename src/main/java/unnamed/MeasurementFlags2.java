/*
 * Holds one boolean flag, default false, registered through ServerTokenHolder.flags.b.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final vha fixServiceRequestOrderingFlag = ServerTokenHolder.flags.b("measurement.set_default_event_parameters.fix_service_request_ordering", false);
}
