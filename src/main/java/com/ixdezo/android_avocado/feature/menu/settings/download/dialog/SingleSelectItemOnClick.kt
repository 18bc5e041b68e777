/*
 * Click handler for one row: stores its index in the shared selection state, then reports that
 * index to onSelect.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.runtime.MutableState

internal class SingleSelectItemOnClick(
    private val index: Int,
    private val onSelect: (index: Int) -> Unit,
    private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        onSelect(index)
    }
}
