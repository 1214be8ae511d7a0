/*
 * Mutable data holder for charging state and battery level, each field tagged with FieldName.
 */
package unnamed

data class BatterySignals(
    @field:FieldName("is_charging") var isCharging: Boolean = false,
    @field:FieldName("battery_level") var batteryLevel: Double = 0.0
)
