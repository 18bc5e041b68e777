package tv.oneplusone.core.ui.components.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems

import appbar.appTopAppBar

import kotlin.math.abs

/**
 * Reusable collapsing header scaffold.
 *
 * @param headerContent Slot for the collapsing header.
 *   Receives [CollapsingHeaderState] and the measured height of [appTopAppBar] as [Dp].
 * @param bodyContent Content rendered below the top bar and the visible part of the header.
 *   Receives the grid state.
 */
@Composable
fun BaseCollapsingToolbarScreen(
    gridState: LazyGridState,
    title: String,
    items: LazyPagingItems<UiPlayingModel>,
    onAction: (HomeAction) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    headerContent: @Composable (
        state: CollapsingHeaderState,
        headerHeight: Dp,
    ) -> Unit,
    bodyContent: @Composable BoxScope.(
        gridState: LazyGridState,
    ) -> Unit
) {
    // Pixels of header still showing: an offset of 300 at progress 0.25 leaves 225, and at
    // progress 1 nothing is pinned.
    val density = LocalDensity.current

    val collapsingState = rememberCollapsingHeaderState()

    // Measured height of the top bar in pixels
    val headerOffset = remember { mutableFloatStateOf(0f) }

    val expandedHeightDp by remember {
        derivedStateOf { with(density) { headerOffset.floatValue.toDp() } }
    }

    // Currently visible part of the collapsing header
    val pinnedHeightDp by remember {
        derivedStateOf {
            with(density) {
                (collapsingState.getOffset() * (1f - collapsingState.progressValue)).toDp()
            }
        }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            // Vertical scrolling collapses or expands the header before the body scrolls
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Mostly horizontal drags are left to the children, so the header reacts only to
                // vertical gestures.
                if (abs(available.y) < abs(available.x)) {
                    return Offset.Zero
                }
                val scrollDelta = available.y
                val usedY = collapsingState.consumeScroll(scrollDelta)
                // Only the y amount used by the header is reported; the rest reaches the grid.
                return Offset(0f, usedY)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                if (abs(available.y) < abs(available.x)) {
                    return Velocity.Zero
                } else if (abs(available.y) < 10.0f) {
                    collapsingState.settle()
                }
                // No velocity is consumed, so parents still receive all of it.
                return Velocity.Zero
            }
        }
    }

    val nestedScrollModifier = modifier.fillMaxSize().nestedScroll(
        nestedScrollConnection
    )

    Box(modifier = nestedScrollModifier) {
        // The top bar's zIndex keeps it above the header and body, which come later in this Box.
        appTopAppBar(
            title,
            // Swallows clicks so they don't reach the content beneath the top bar
            Modifier.clickable(onClick = {})
                .zIndex(2f)
                .onSizeChanged { size ->
                    headerOffset.floatValue = size.height.toFloat()
                },
            onBackClick
        )

        // The header receives the top bar height, not its own height.
        headerContent(
            collapsingState,
            expandedHeightDp
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = expandedHeightDp + pinnedHeightDp)
        ) {
            bodyContent(gridState)
        }
    }
}
