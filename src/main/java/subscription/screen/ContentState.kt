/*
 * Adds a Content helper that swaps in a new tab list and rebuilds the tab cache in a single copy.
 */
package subscription.screen

import app.home.contentarea.ContentAreaUiModel

/**
 * TabState's init check throws if items is non-empty and selectedIndex falls outside it. The cache
 * is built from firstContent at selectedIndex, or from Pj.a_2.b() when firstContent is null.
 */
fun ScreenState.Content.withItems(
    items: Pj.c_2<ContentAreaUiModel>,
    selectedIndex: Int,
    firstContent: ContentAreaUiModel?
) = copy(
    tabs = TabState(
        items = items,
        selectedIndex = selectedIndex,
        cache = firstContent?.let { Pj.a_2.c(tj.i_2.a(selectedIndex, it)) } ?: Pj.a_2.b()
    )
)
