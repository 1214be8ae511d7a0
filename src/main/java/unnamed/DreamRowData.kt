package unnamed

/** One row of the Dreams tab: the dream and the names of its tags, as its chips show them. */
class DreamRowData(@JvmField val dream: DreamResult) {
    @JvmField
    val tags: ArrayList<String> = dream.tags.mapTo(ArrayList()) { it.name }
}
