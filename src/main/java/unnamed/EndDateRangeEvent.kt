package unnamed

/** The custom range's end date picked (its time in milliseconds). */
class EndDateRangeEvent(val millis: Long) : RangeEvent()
