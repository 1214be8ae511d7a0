/*
 * Moves a pager one page back or forward, or runs a default-priority scroll, chosen by i.
 */
package unnamed

suspend fun pagerMove(
    pagerState: Counter,
    i: Int,
) {
    when (i) {
        0 -> { // previous
            // On page 0 this gives -1, so the first page stays put.
            if (pagerState.currentPage() - 1 >= 0) {
                PagerScrolls.animateToPage(pagerState, pagerState.currentPage() - 1)
            }
        }

        1 -> { // next
            // With 5 pages, page 4 gives 5, which is not below 5, so the last page stays put.
            if (pagerState.currentPage() + 1 < pagerState.pageCount()) {
                PagerScrolls.animateToPage(pagerState, pagerState.currentPage() + 1)
            }
        }

        else -> { // scroll with the default priority
            PagerScrolls.scroll(pagerState, ScrollPriority.Default, ScrollBlock(2, null, 1))
        }
    }
}
