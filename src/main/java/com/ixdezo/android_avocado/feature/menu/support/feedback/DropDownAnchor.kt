package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Icon button holding the dropdown arrow, with its semantics cleared
 * @param expanded MutableState boolean that indicates whether the dropdown is being expanded or not
 */
internal class DropDownAnchor(private val expanded: MutableState<Boolean>) {
    @Composable
    fun invoke() {
        drawAnchor()
    }

    @Composable
    private fun drawAnchor() {
        // The click does nothing and semantics are cleared, so accessibility services skip this
        // button; expanded is only read, for the arrow's rotation.
        IconButton(
            onClick = { },
            modifier = Modifier.clearAndSetSemantics { },
            content = { DropDownTrailingIcon(expanded).invoke() }
        )
    }
}
