/*
 * Builds one full-width clickable row per string in items. A tap collapses the menu through the
 * shared expanded state, then passes the tapped string to onItemSelected. The row equal to
 * selected gets the selected-item color, and the rest get the plain item color.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.tokens.SpacingTokens
import app.theme.ColorPalette

/**
 * Set items into dropdown menu
 * @param items list of string values
 * @param onItemSelected a callback action on selecting menu item
 * @param expanded an expanded MutableState
 * @param selected a selected string item
 */
internal class DropDownMenuItems(
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val selected: String
) {
    @Composable
    fun invoke(dropdownMenuScope: ColumnScope) {
        drawItems(dropdownMenuScope)
    }

    @Composable
    private fun drawItems(dropdownMenuScope: ColumnScope) {
        // An empty list draws no rows, and duplicate strings each get their own row.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Because this runs first, the callback already sees expanded set to
                        // false.
                        expanded.value = false
                        onItemSelected(item)
                    }
            ) {
                Text(
                    text = item,
                    modifier = Modifier
                        .padding(vertical = SpacingTokens.spacing4)
                        .padding(horizontal = SpacingTokens.spacing16),
                    color = if (item == selected) {
                        // Matching is exact string equality, so with selected "Bug" a row reading
                        // "bug" keeps the plain color.
                        ColorPalette.selectedItemColor()
                    } else {
                        ColorPalette.itemColor()
                    },
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
