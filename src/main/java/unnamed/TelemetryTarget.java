/*
 * Three telemetry targets, with ordinals that follow the declaration order.
 */
package unnamed;

public enum TelemetryTarget {
    CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI;

    TelemetryTarget() {
    }
}
