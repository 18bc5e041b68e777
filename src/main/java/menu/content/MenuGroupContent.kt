/*
 * Renders one menu section as a column of its items, styled by the section's MenuGroupStyle. Each
 * click is reported to the caller with the item's position in the section, so the caller can tell
 * items apart by position as well as by model.
 */
package menu.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.menu.MenuGroupStyle
import app.ui.menu.NavigationItemModel
import app.ui.menu.SectionModel

@Composable
internal fun MenuGroupContent(
    group: SectionModel,
    onItemClick: (Int, NavigationItemModel) -> Unit
) {
    Column(
        modifier = Modifier.applyMenuGroupStyle(group.style)
    ) {
        // The index reported is the item's position in group.items. key(item.id) ties each row's
        // composition state to its id, so a row keeps its state when the list is reordered.
        group.items.forEachIndexed { index, item ->
            key(item.id) {
                MenuItemContent(item) { onItemClick(index, item) }
            }
        }
    }
}

/**
 * Padding comes first, so it sits outside the clip, fill and border. Each style field that is null
 * adds an empty Modifier and has no effect.
 */
@Composable
private fun Modifier.applyMenuGroupStyle(style: MenuGroupStyle): Modifier =
    padding(style.containerPadding)
        .then(style.containerShape?.let { Modifier.clip(it) } ?: Modifier)
        .then(style.containerColor?.let { Modifier.background(it) } ?: Modifier)
        .then(style.containerBorder?.let {
            // The border follows containerShape when one is set. Otherwise Modifier.border uses
            // its default rectangle.
            style.containerShape?.let { shape ->
                Modifier.border(it, shape)
            } ?: Modifier.border(it)
        } ?: Modifier)
