/*
 * Draws one single-choice row inside a lazy item scope, with a divider beneath it.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SingleSelectItemContent(
    private val items: List<ListItem<*>>,
    private val onSelect: (index: Int) -> Unit,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val title = items[index].title
        val subTitle = items[index].subtitle
        // A row is marked selected when its index equals the shared state, e.g. selectedIndex 2
        // highlights only the third row.
        val selected = selectedIndex.value == index
        SingleSelectItem(title, subTitle, selected, SingleSelectItemOnClick(index, onSelect, selectedIndex))
        ListDivider()
    }
}
