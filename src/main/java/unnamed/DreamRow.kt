package unnamed

/** The searchable text of one dream; [tagNames] are joined with char 31. */
class DreamRow(val id: String, val title: String?, val desc: String?, val tagNames: String?) {
    /**
     * Missing parts are skipped rather than written as "null"; the parts present join with line
     * breaks.
     */
    val text: String get() = listOfNotNull(title, desc, tagNames).joinToString("\n")
}
