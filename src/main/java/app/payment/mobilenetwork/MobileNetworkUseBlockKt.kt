/*
 * Compose block that shows a rounded, bordered, full-width row with a gradient circle icon on the
 * left and a title string on the right. MobileNetworkUseBlock builds the row and hands the icon to
 * the private GradientCircleIcon, which draws the circle and centers a tinted icon in it. Spacing
 * and typography come from AppTheme and colors from ColorPalette. The caller's modifier comes
 * first, ahead of the row's own width, background, border and padding.
 */
package app.payment.mobilenetwork

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.android_avocado.R
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun MobileNetworkUseBlock(modifier: Modifier = Modifier) {
    // Background and border share the same 8dp shape so the fill matches the outline's corners,
    // and padding comes after them so both cover the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.blockBackground, RoundedCornerShape(8.dp))
            .border(1.dp, ColorPalette.blockBorder, RoundedCornerShape(8.dp))
            .padding(horizontal = AppTheme.dimens.spacing, vertical = AppTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GradientCircleIcon(circleSize = 64.dp, iconRes = R.drawable.mobile_network_icon)
        Spacer(Modifier.width(AppTheme.dimens.spacing))
        // weight(1f) gives the text all width left after the 64dp icon and the spacer, so a long
        // title wraps instead of pushing the icon out.
        Text(
            text = stringResource(R.string.mobile_network_use_block_title),
            modifier = Modifier.weight(1f),
            color = ColorPalette.textPrimary,
            style = AppTheme.typography.body
        )
    }
}

// Round icon on a diagonal blue gradient; the icon takes half of the circle's size.
@Composable
private fun GradientCircleIcon(circleSize: Dp, iconRes: Int, modifier: Modifier = Modifier) {
    // With end at Offset.Infinite, Compose stretches the gradient to the box's far corner, so it
    // runs from top-left to bottom-right.
    Box(
        modifier = modifier
            .size(circleSize)
            .background(
                Brush.linearGradient(
                    colors = listOf(Color(0xFF229FFF), Color(0xFF0781DF)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the icon as decorative for accessibility; at 64dp the
        // icon is drawn at 32dp.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(0.5f * circleSize),
            tint = Color.LightGray
        )
    }
}
