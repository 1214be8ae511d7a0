package unnamed

/** The most tags a dream keeps (the limit message names it). */
const val TAG_LIMIT = 20

/** A dream with tags added: whether the tag limit stopped one, and whether an ignored tag was left out. */
class NormalizedTags(val state: DreamResult, val limitReached: Boolean, val ignored: Boolean)

/**
 * Adds [fetched] to the tags of [model]: a tag it already has (by name, in any case) is skipped, an
 * ignored tag is not added, and none is added past [TAG_LIMIT].
 */
fun normalizeTags(model: DreamResult, fetched: List<RemoteItem>): NormalizedTags {
    /**
     * The model's own tags are all kept, even past TAG_LIMIT. Only new additions are capped.
     */
    val tags = model.tags.toMutableList()
    var limitReached = false
    var ignored = false
    for (tag in fetched) {
        // Branch order matters: a known name is skipped silently, and an ignored tag reports
        // ignored even at the limit. Only a new tag that is not ignored can reach the limit.
        // Example: with 20 tags held, fetched [new, ignored] sets both flags and adds nothing.
        when {
            // Tags added earlier in this loop count too, so a name repeated in fetched is added
            // once.
            tags.any { it.name.equals(tag.name, ignoreCase = true) } -> {}
            tag.ignored -> ignored = true
            tags.size >= TAG_LIMIT -> limitReached = true
            else -> tags.add(tag)
        }
    }
    return NormalizedTags(model.copy(tags = tags), limitReached, ignored)
}
