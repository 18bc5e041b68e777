/*
 * Renders a small label whose background colour, text colour and string resource all come from one
 * BadgeType value, so the caller changes the look only by choosing a different BadgeType.
 */
package poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import tv.oneplusone.core.ui.components.poster.BadgeType

@Composable
fun BadgeView(
    modifier: Modifier = Modifier,
    badgeType: BadgeType
) {
    // Clip comes before background so the fill is drawn inside the 4 dp rounded corners; in the
    // reverse order the colour would show square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(badgeType.backgroundColor)
    ) {
        // The caller's modifier goes only on the outer Box, while the text always gets its own 4
        // dp horizontal padding so the label never touches the rounded edges.
        Text(
            text = stringResource(badgeType.titleRes),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = badgeType.textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Companion.d(),
            style = AppTheme.typography.badge
        )
    }
}
