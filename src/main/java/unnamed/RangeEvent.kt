package unnamed

/**
 * What the patterns' range picker reports (PatternsRangePicker): a preset picked
 * ([PresetRangeEvent]) or a custom start or end date ([StartDateRangeEvent], [EndDateRangeEvent]).
 */
sealed class RangeEvent
