/*
 * Holds the tab list, the selected index and a per-index content cache. Construction and both
 * update methods validate indices. Updates return copies rather than changing this instance.
 */
package subscription.screen

import app.home.contentarea.ContentAreaUiModel

data class TabState(
    val items: Pj.c_2<ContentAreaUiModel>,
    val selectedIndex: Int,
    val cache: Pj.f_2<Int, ContentAreaUiModel>,
) {
    init {
        // Empty items skip the check, which lets empty() use selectedIndex 0 with no tabs.
        if (items.isNotEmpty()) {
            require(selectedIndex in items.indices) {
                "Invalid selectedIndex=$selectedIndex for items.size=${items.size}"
            }
        }
    }

    /**
     * Reads the cache rather than items, so the type allows null for a tab whose content has not
     * been stored.
     */
    val selectedTab: ContentAreaUiModel? get() = cache[selectedIndex]

    fun selectTab(index: Int): TabState {
        // With no items, indices is empty, so any index throws.
        require(index in items.indices) { "Invalid tab index: $index" }
        return copy(selectedIndex = index)
    }

    fun withTabContent(
        index: Int,
        content: ContentAreaUiModel
    ): TabState {
        // The index must name an existing tab; for example, 3 throws when items has three entries.
        require(index in items.indices) { "Invalid tab index: $index" }
        return copy(
            cache = cache.put(index, content)
        )
    }

    companion object {
        fun empty() = TabState(
            items = Pj.a_2.a(),
            selectedIndex = 0,
            cache = Pj.a_2.b()
        )
    }
}
