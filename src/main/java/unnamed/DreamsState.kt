package unnamed

/**
 * What the Dreams tab shows: the journal's rows, newest first, each month's under its [MonthHeader]
 * (while a search is open with a query, only its matches); null until the journal has been read.
 * [isSearchActive]: the search is open. [syncEnabled]: an account is signed in for sync (the sync
 * status has its user).
 */
class DreamsState(@JvmField val rows: List<KeyedItem>?, val isSearchActive: Boolean = false, @JvmField val syncEnabled: Boolean = false)
