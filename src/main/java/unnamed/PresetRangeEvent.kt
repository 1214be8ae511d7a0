package unnamed

/** A period picked in the patterns' range picker. */
class PresetRangeEvent(val preset: PatternsPeriod) : RangeEvent()
