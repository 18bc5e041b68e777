/*
 * Stacks content under a toolbar inside a Box whose nested scroll events drive a remembered
 * ToolbarState. The toolbar lambda gets the current heightOffset and a callback that reports its
 * size; that size sets how far the toolbar may collapse.
 */
package app.ui.toolbar2

import X0.t

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Composable
fun CollapsingToolbarLayout(
    modifier: Modifier = Modifier,
    toolbar: @Composable BoxScope.(Float, (t) -> Unit) -> Unit,
    content: @Composable () -> Unit
) {
    val toolbarState = rememberToolbarState()
    Box(
        modifier = modifier.nestedScroll(toolbarState.nestedScrollConnection)
    ) {
        // content is placed first, so the toolbar draws on top of it in the Box.
        content()
        toolbar(toolbarState.heightOffset) { size ->
            // The low 32 bits of the packed value become the collapse range.
            toolbarState.scrollOffset = (size.j() and 0xffffffffL).toInt()
        }
    }
}

@Composable
fun rememberToolbarState(): ToolbarState {
    // remember keeps the same state, and its offsets, across recompositions.
    return remember { ToolbarState() }
}
