package unnamed

/**
 * What the dream editor shows: whether a draft is loaded and is a new entry, the draft, whether the
 * missing title and text are highlighted, the tag field's text and message, the journal's tags that
 * match that text, whether the draft is empty, and the leave dialog, date picker and leave request.
 */
data class EditorConfigH(
    @JvmField val hasDraft: Boolean = false,
    @JvmField val isNew: Boolean = false,
    @JvmField val draft: Draft? = null,
    @JvmField val highlight: Boolean = false,
    @JvmField val tagText: String = "",
    @JvmField val tagMessage: TagMessage? = null,
    @JvmField val suggestions: List<String> = emptyList(),
    @JvmField val isEmpty: Boolean = false,
    @JvmField val askLeave: Boolean = false,
    @JvmField val datePicker: Boolean = false,
    @JvmField val leaveAsked: Boolean = false,
)
