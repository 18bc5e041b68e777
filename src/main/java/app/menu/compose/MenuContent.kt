/*
 * Renders the menu as a centered lazy column holding optional leading content, one block per
 * section and optional trailing content. Section blocks are keyed by section id. Item clicks are
 * reported with an index that counts across all sections, not within one. The custom arrangement
 * stacks children from the top in order but pushes the last child it arranges to the bottom edge.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.ui.menu.NavigationItemModel
import app.ui.menu.SectionModel
import menu.content.MenuGroupContent

@Composable
fun MenuContent(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    groups: List<SectionModel>,
    onMenuItemClick: (Int, NavigationItemModel) -> Unit
) {
    val verticalArrangement = createFooterAwareVerticalArrangement()
    LazyColumn(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (leadingContent != null) {
            item {
                leadingContent()
            }
        }
        itemsIndexed(
            items = groups,
            key = { _, group -> group.id }
        ) { index, group ->
            // Item indices continue across groups, so offset by the items of all earlier groups
            val previousItemsCount = groups.subList(0, index)
                .fold(0) { acc, groupItem -> acc + groupItem.items.size }

            // Example: with groups of 3 and 2 items, an itemIndex of 1 inside the third group is
            // reported as 1 + 3 + 2 = 6.
            MenuGroupContent(group) { itemIndex, item ->
                onMenuItemClick(itemIndex + previousItemsCount, item)
            }
        }

        if (trailingContent != null) {
            item {
                trailingContent()
            }
        }
    }
}

// Stacks items from the top and pins the last one to the bottom edge
@Composable
private fun createFooterAwareVerticalArrangement(): Arrangement.Vertical = remember {
    // Held in remember so the same arrangement instance survives recomposition.
    object : Arrangement.Vertical {
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            var currentPosition = 0
            sizes.forEachIndexed { index, size ->
                val isLastElement = index == sizes.lastIndex

                val position = if (isLastElement) {
                    // Example: totalSize 1000 with sizes 100, 200 and 50 gives positions 0, 100
                    // and 950. A lone child is also the last one, so it sits at the bottom. If the
                    // sizes sum past totalSize, the last child is still placed at totalSize minus
                    // its own size.
                    totalSize - size
                } else {
                    currentPosition
                }

                outPositions[index] = position
                currentPosition += size
            }
        }
    }
}
