package dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun SimpleDropdown(
    modifier: Modifier = Modifier,
    anchorContent: @Composable (expanded: Boolean, toggleDropdown: () -> Unit) -> Unit,
    menuContent: @Composable (dismiss: () -> Unit) -> Unit
) {
    // False means collapsed. The anchor's width and height below stay 0 pixels until the first
    // measurement.
    val mutableState = remember { mutableStateOf(false) }
    val mutableState2 = remember { mutableStateOf(0) }
    val mutableState3 = remember { mutableStateOf(0) }
    val localDensity = LocalDensity.current
    // The anchor's measured size sets both the menu's width and its vertical offset.
    Box(modifier = modifier.onSizeChanged { size -> updateSize(mutableState2, mutableState3, size) }) {
        anchorContent(isExpanded(mutableState)) { toggleExpanded(mutableState) }
        if (isExpanded(mutableState)) {
            // The menu opens one dp below the bottom edge of the anchor
            val y = with(localDensity) { 1.dp.roundToPx() } + mutableState3.value
            Popup(
                offset = IntOffset(0, y),
                onDismissRequest = { collapse(mutableState) },
                properties = PopupProperties(focusable = true)
            ) {
                // The menu takes the measured width of the anchor
                Box(modifier = Modifier.width(with(localDensity) { mutableState2.value.toDp() })) {
                    menuContent { dismissMenu(mutableState) }
                }
            }
        }
    }
}

private fun isExpanded(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value;
}

private fun updateSize(
    mutableState: MutableState<Int>,
    mutableState2: MutableState<Int>,
    size: IntSize
) {
    mutableState.value = size.width
    mutableState2.value = size.height
}

private fun toggleExpanded(mutableState: MutableState<Boolean>) {
    // The anchor's toggle both opens and closes the menu.
    mutableState.value = !mutableState.value
}

private fun collapse(mutableState: MutableState<Boolean>) {
    mutableState.value = false
}

private fun dismissMenu(mutableState: MutableState<Boolean>) {
    mutableState.value = false
}
