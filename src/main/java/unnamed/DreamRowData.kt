package unnamed

/**
 * One row of the Dreams tab: the dream and the names of its tags, as its chips show them; under
 * [CompatBridge.groupByMonth] also whether it starts a day ([newDay]) and that day's name and number.
 */
class DreamRowData(
    @JvmField val dream: DreamResult,
    @JvmField val newDay: Boolean,
    @JvmField val dayName: String,
    @JvmField val dayNumber: String,
    @JvmField val tags: ArrayList<String>,
) : KeyedItem {
    /**
     * A row outside month grouping always starts a day, has a blank day name and number, and lists
     * every tag, ignored ones included.
     */
    constructor(dream: DreamResult) : this(dream, true, "", "", dream.tags.mapTo(ArrayList()) { it.name })

    override fun getKey(): String = dream.id
}
