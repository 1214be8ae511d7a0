/*
 * Dispatches on i to one of two routines. For 0 it waits for the cache to load, then inserts the
 * selected tag over its range on the inserter's context if a selection and tag provider exist, and
 * marks the cache handled. Otherwise it pauses and then switches into the ad's context before one
 * final call.
 */
package unnamed

suspend fun adLoad(
    viewModel: Any,
    i: Int,
) {
    when (i) {
        0 -> {
            val cache = viewModel as CacheDao
            // insert the selected tag if there is one to insert
            cache.awaitLoaded()
            val selection = cache.selection()
            if (selection != null) {
                val tag = selection.first as String
                val range = (selection.second as TextSpan).packedValue
                val provider = cache.tagProvider
                if (provider != null) {
                    val inserter = provider as TagInserter
                    // An empty tag or a collapsed range leaves nothing to tag, so insertion is
                    // skipped.
                    if (tag.length != 0 && !TextSpan.isCollapsed(range)) {
                        val task = InsertTagTask(inserter, tag, range, null)
                        CoroutineCalls.switchContext(inserter.context, ContextTask(inserter, task, null, 5))
                    }
                }
            }
            // This is set whether or not a tag was inserted, including when there is no selection
            // or provider.
            cache.handled = true
        }

        else -> {
            val ad = viewModel as ads_mobile_sdk.zf2
            Suspensions.pause()
            CoroutineCalls.switchContext(ad.d, ads_mobile_sdk.br(ad, null, 14))
            ad.i.p0()
        }
    }
}
