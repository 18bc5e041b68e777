/*
 * Draws a loading skeleton for one content item: a rounded, placeholder-colored tile whose aspect
 * ratio follows the placeholder type, then blank text rows that reserve the height of a title line
 * and a caption line. The empty Text composables take the line height of their text style without
 * showing any characters, so the skeleton keeps the spacing of a real item.
 */
package app.contentgroup.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android_avocado.feature.contentgroup.compose.content.PlaceholderType

@Composable
fun placeholder(
    type: PlaceholderType?,
    modifier: Modifier = Modifier,
) {
    // Returns before emitting any layout, so a null type takes up no space at all.
    type ?: return
    Column(
        modifier = modifier,
    ) {
        // The ratio is width over height. For example, a 90dp-wide Vertical tile is 90 / (2/3) =
        // 135dp tall, and a Horizontal one is 90 / (16/9) ≈ 50.6dp tall.
        val ratio = when (type) {
            PlaceholderType.Square -> 1f
            PlaceholderType.Vertical -> 2f / 3f
            PlaceholderType.Horizontal -> 16f / 9f
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio)
                .clip(
                    shape = RoundedCornerShape(8.dp),
                )
                .background(color = ColorPalette.placeholder),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
        // The title bar covers 90% of the width, and because the clip comes before the background,
        // the fill has rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .clip(
                    shape = RoundedCornerShape(4.dp),
                )
                .background(color = ColorPalette.placeholder),
        ) {
            // One line with ellipsis keeps the bar exactly one subtitle line tall.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.subtitle,
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The caption row has no background, so at 11sp, which overrides the body style size, it
        // only reserves vertical space.
        Text(
            text = "",
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            style = AppTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(2.dp))
    }
}
