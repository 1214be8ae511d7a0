package unnamed

/**
 * What the Dreams tab shows: the journal's rows, newest first, each month's under its [MonthHeader]
 * (while a search is open with a query, only its matches); null until the journal has been read.
 * [isSearchActive]: the search is open.
 */
class DreamsState(@JvmField val rows: List<KeyedItem>?, val isSearchActive: Boolean = false)
