package unnamed

/** The editor's save: the dream's id, whether it was a new entry, and whether it was stored. */
data class DraftResult(val id: String, val isNew: Boolean, val saved: Boolean)
