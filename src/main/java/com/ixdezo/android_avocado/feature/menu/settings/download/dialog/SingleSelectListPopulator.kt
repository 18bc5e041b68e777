/*
 * Fills a LazyListScope with one single-choice row per item, all drawn by one shared
 * SingleSelectItemContent.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class SingleSelectListPopulator(
    private val items: List<ListItem<*>>,
    private val onSelect: (index: Int) -> Unit,
    private val selectedIndex: MutableState<Int>,
) {
    fun LazyListScope.populateList() {
        val content = SingleSelectItemContent(items, onSelect, selectedIndex)
        // Indices run 0 until items.size, so an empty list adds no rows.
        items(items.size) { index ->
            with(content) {
                renderItem(index)
            }
        }
    }
}
