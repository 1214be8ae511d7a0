package unnamed

/** The settings' parts as UserSettings holds them (SettingsLoader builds them from AppStorage). */
data class TimeValue(val hour: Int, val minute: Int)

data class EnabledState(val enabled: Boolean, val time: TimeValue)

/**
 * No order between start and end is enforced here.
 */
data class Range(val start: TimeValue, val end: TimeValue)

data class RangeState(val enabled: Boolean, val range: Range)

/**
 * count is taken as given, with no range check here.
 */
data class RealityCheckState(val enabled: Boolean, val count: Int, val range: Range)

data class PasscodeState(val type: Int, val biometricEnabled: Boolean, val exists: Boolean)
