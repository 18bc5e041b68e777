package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.tokens.SpacingTokens
import com.ixdezo.android_avocado.R

/**
 * Draw the dropdown menu
 * @param menuScope scope of the exposed dropdown box the menu is sized to
 * @param expanded an expanded MutableState
 * @param items list of string values
 * @param onItemSelected a callback action on selecting menu item
 * @param selected a selected string item
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DropDownMenuContainer(
    private val menuScope: ExposedDropdownMenuBoxScope,
    private val expanded: MutableState<Boolean>,
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit,
    private val selected: String
) {
    @Composable
    fun invoke() {
        drawMenu()
    }

    @Composable
    private fun drawMenu() {
        // Tapping outside or pressing back sets expanded to false; the same state drives the
        // trailing arrow's rotation.
        DropdownMenu(
            modifier = with(menuScope) {
                // exposedDropdownSize comes from the box scope and matches the menu's width to the
                // anchor. Only the bottom corners of the border are rounded.
                Modifier
                    .border(
                        SpacingTokens.borderWidth,
                        colorResource(id = R.color.input_border_unfocused),
                        RoundedCornerShape(
                            bottomStart = SpacingTokens.cornerRadius,
                            bottomEnd = SpacingTokens.cornerRadius
                        )
                    )
                    .background(colorResource(id = R.color.input_background))
                    .exposedDropdownSize()
            },
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            content = { DropDownMenuItems(items, onItemSelected, expanded, selected).invoke(this) }
        )
    }
}
