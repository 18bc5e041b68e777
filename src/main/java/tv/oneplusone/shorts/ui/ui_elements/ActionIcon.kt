/*
 * Builds the white-tinted action buttons for shorts. ActionIcon draws a drawable inside an
 * IconButton sized from dimension resources. ActionIconWithText puts that same button and a text
 * label together in one Box.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.ixdezo.android_avocado.R

@Composable
fun ActionIcon(
    @DrawableRes iconRes: Int,
    tint: Color = Color.White,
    onClick: () -> Unit,
) {
    // The button and the glyph use separate dimensions, so the touch target can be larger than the
    // drawn icon.
    IconButton(onClick = onClick, modifier = Modifier.size(dimensionResource(R.dimen.shorts_action_button_size))) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.shorts_action_icon_size)),
            tint = tint,
        )
    }
}

@Composable
fun ActionIconWithText(
    @DrawableRes iconRes: Int,
    text: String,
    textColor: Color,
    tint: Color = Color.White,
    onClick: () -> Unit = { },
) {
    Box(
        modifier =
            Modifier
    ) {
        ActionIcon(iconRes = iconRes, tint = tint, onClick = onClick)
        // The Box sizes itself to its largest child and the text sits at its bottom centre. The
        // 36.dp top padding counts toward the text's height, so the label starts at least 36dp
        // below the Box top.
        Text(
            modifier = Modifier.align(Alignment.BottomCenter).padding(top = 36.dp),
            text = text,
            style = AppTheme.typography.subtitle,
            color = textColor,
        )
    }
}
