/*
 * Draws the trailing slot of a menu item row from an ArrowModel: nothing, a right arrow, or an
 * optional count badge followed by the arrow. Both drawn variants push themselves to the row's end
 * with a weighted spacer, so they must be called inside a RowScope.
 */
package menu.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.theme.AppTheme
import app.ui.menu.ArrowModel

@Composable
internal fun RowScope.MenuItemTrailing(trailing: ArrowModel) {
    when (trailing) {
        ArrowModel.NoArrow -> {

        }
        is ArrowModel.ArrowRight -> ArrowRight(trailing)
        is ArrowModel.BadgeWithArrow -> BadgeWithArrowRight(trailing)
    }
}

@Composable
private fun RowScope.ArrowRight(arrow: ArrowModel.ArrowRight) {
    // weight(1f) takes all the leftover row width, which places the arrow flush at the end of the
    // row.
    Spacer(
        modifier = Modifier.weight(1f)
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        tint = arrow.tint,
        contentDescription = null
    )
}

@Composable
private fun RowScope.BadgeWithArrowRight(trailing: ArrowModel.BadgeWithArrow) {
    Spacer(
        modifier = Modifier.weight(1f)
    )
    // A count of zero or less hides the badge. The spacing.m gap is still emitted, and the arrow
    // stays at the row's end either way.
    if (trailing.count > 0) {
        CounterBadge(
            count = trailing.count,
        )
    }
    Spacer(
        modifier = Modifier.width(AppTheme.spacing.m),
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        tint = trailing.tint,
        contentDescription = null
    )
}
