package unnamed

/** What the Dreams tab shows: the journal's rows, newest first; null until the journal has been read. */
class DreamsState(@JvmField val rows: List<DreamRowData>?)
