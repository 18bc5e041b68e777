/*
 * Shows an anchor and, while one remembered boolean state is true, a popup menu below it. The
 * anchor's measured size, written into two int states by onSizeChanged, sets the popup's vertical
 * offset and its width. The anchor gets a toggle callback and the menu a dismiss callback. A
 * dismiss request from the popup also collapses the menu. Each callback only writes the shared
 * boolean, and recomposition then adds or removes the popup.
 */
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
    val expanded = remember { mutableStateOf(false) }
    // Both size states stay zero until the first size report from onSizeChanged.
    val anchorWidth = remember { mutableStateOf(0) }
    val anchorHeight = remember { mutableStateOf(0) }
    val localDensity = LocalDensity.current
    Box(modifier = modifier.onSizeChanged { size -> updateSize(anchorWidth, anchorHeight, size) }) {
        anchorContent(isExpanded(expanded)) { toggleExpanded(expanded) }
        if (isExpanded(expanded)) {
            // The menu opens one dp below the bottom edge of the anchor
            val y = with(localDensity) { 1.dp.roundToPx() } + anchorHeight.value
            // Example: a 200x48 px anchor at density 2 gives y = 2 + 48 = 50 px and a menu width
            // of 100 dp.
            Popup(
                offset = IntOffset(0, y),
                onDismissRequest = { collapse(expanded) },
                properties = PopupProperties(focusable = true)
            ) {
                // The menu takes the measured width of the anchor
                Box(modifier = Modifier.width(with(localDensity) { anchorWidth.value.toDp() })) {
                    menuContent { dismissMenu(expanded) }
                }
            }
        }
    }
}

private fun isExpanded(expanded: MutableState<Boolean>): Boolean {
    return expanded.value;
}

private fun updateSize(
    width: MutableState<Int>,
    height: MutableState<Int>,
    size: IntSize
) {
    width.value = size.width
    height.value = size.height
}

private fun toggleExpanded(expanded: MutableState<Boolean>) {
    // Flipping rather than setting true lets the same anchor callback close an open menu.
    expanded.value = !expanded.value
}

private fun collapse(expanded: MutableState<Boolean>) {
    expanded.value = false
}

/**
 * Same write as collapse, so the outside-dismiss path and the menu's own dismiss path leave
 * identical state.
 */
private fun dismissMenu(expanded: MutableState<Boolean>) {
    expanded.value = false
}
