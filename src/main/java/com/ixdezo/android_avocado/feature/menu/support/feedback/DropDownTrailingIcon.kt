package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.ixdezo.android_avocado.R
import app.theme.ColorPalette

/**
 * Draw a drop down arrow, rotated according to the expanded state
 * @param expanded MutableState boolean that indicates whether the dropdown is being expanded or not
 */
internal class DropDownTrailingIcon(private val expanded: MutableState<Boolean>) {
    @Composable
    fun invoke() {
        drawTrailingIcon()
    }

    @Composable
    private fun drawTrailingIcon() {
        Icon(
            painter = painterResource(id = R.drawable.outline_keyboard_arrow_down_24),
            contentDescription = "Trailing icon for exposed dropdown menu",
            tint = ColorPalette.iconTint(),
            modifier = Modifier.rotate(
                if (expanded.value) 180f else 360F
            )
        )
    }
}
