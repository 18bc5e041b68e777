/*
 * Turns a NavigationItemModel into a clickable row. MenuItemContent picks how to draw the item
 * from its subtype and passes the click handler through. The row itself calls the leading, title
 * and trailing builders in that order.
 */
package menu.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.menu.NavigationItemModel
import app.theme.AppTheme
import androidx.compose.ui.platform.testTag

@Composable
internal fun MenuItemContent(
    item: NavigationItemModel,
    onClick: () -> Unit
) {
    // NavigationItemData is the only subtype matched here, and it is drawn by
    // DefaultNavigationItem.
    when (item) {
        is NavigationItemModel.NavigationItemData -> DefaultNavigationItem(
            data = item,
            onClick = onClick
        )
    }
}

@Composable
private fun DefaultNavigationItem(
    data: NavigationItemModel.NavigationItemData,
    onClick: () -> Unit
) {
    // clickable comes before padding, so both the touch area and the ripple cover the padded
    // space. remember keeps the same interaction source across recompositions, so the ripple state
    // survives redraws. testTag comes last and marks the whole row for UI tests.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = AppTheme.dimensions.horizontalPadding(),
                vertical = AppTheme.dimensions.verticalPadding()
            )
            .testTag(data.testTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside the Row these three calls are laid out left to right, vertically centred, in the
        // order they are called.
        menuItemLeading(data.leading)
        menuTitle(data.title)
        menuItemTrailing(data.trailing)
    }
}
