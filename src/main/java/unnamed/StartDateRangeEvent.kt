package unnamed

/** The custom range's start date picked (its time in milliseconds). */
class StartDateRangeEvent(val millis: Long) : RangeEvent()
