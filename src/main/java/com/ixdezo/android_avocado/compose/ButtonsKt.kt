/*
 * Defines full-width Material button composables that take their fill colors from app color
 * resources. FlatButton and FullWidthButton share one layout. Each adds a fixed height and full
 * width to the caller's modifier, sets enabled from a flag, and forwards a tap to the caller's
 * lambda. DropDownButton has a fixed 48dp height and puts a weighted label next to a trailing
 * arrow icon, with both wired to the same click lambda. No state is held; every value comes from
 * parameters, theme typography or resources.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize
import com.ixdezo.android_avocado.compose.compose_resources.Spacing

/**
 * Renders a primary-colored button. Any CornerBasedShape is accepted, and the default is corners
 * rounded by Spacing.spacing8.
 */
@Composable
fun FlatButton(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = 40.dp,
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    onBtnClick: () -> Unit
) {
    // Default and pressed elevation are both 2dp, so pressing gives no lift change. When disabled,
    // the background switches to the alpha variant of the primary color.
    Button(
        modifier = modifier
            .height(btnHeight)
            .fillMaxWidth(),
        onClick = {
            onBtnClick.invoke()
        },
        enabled = isEnable,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 2.dp,
            pressedElevation = 2.dp
        ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.colorPrimary),
            disabledBackgroundColor = colorResource(id = R.color.colorPrimaryAlpha)
        )
    ) {
        // The Row centers the label horizontally and vertically inside the button's content slot.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label keeps a fixed resource color in both the enabled and disabled states; only
            // the background reflects the enabled flag.
            Text(name, color = colorResource(id = R.color.white_200), style = MaterialTheme.typography.button)
        }
    }
}

/**
 * Shows a sample FlatButton with a click lambda that does nothing.
 */
@Composable
fun PreviewFloatButton() {
    FlatButton(
        name = "Some action"
    ) {}
}

/**
 * Renders the same as FlatButton. The only difference is that shape must be a RoundedCornerShape
 * rather than any CornerBasedShape.
 */
@Composable
fun FullWidthButton(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = 40.dp,
    name: String,
    shape: RoundedCornerShape = RoundedCornerShape(Spacing.spacing8),
    onBtnClick: () -> Unit,
) {
    Button(
        modifier = modifier
            .height(btnHeight)
            .fillMaxWidth(),
        onClick = {
            onBtnClick.invoke()
        },
        enabled = isEnable,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 2.dp,
            pressedElevation = 2.dp
        ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.colorPrimary),
            disabledBackgroundColor = colorResource(id = R.color.colorPrimaryAlpha)
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(name, color = colorResource(id = R.color.white_200), style = MaterialTheme.typography.button)
        }
    }
}

@Composable
fun previewFullWidthButton() {
    // Color.Unspecified as the label color makes Text fall back to its style or content color.
    DropDownButton( name = "Some action", color = Color.Unspecified) {}
}

/**
 * The height is fixed at 48dp; there are no height, shape or enabled parameters, so ButtonDefaults
 * supply the enabled state and elevation.
 */
@Composable
fun DropDownButton(
    modifier: Modifier = Modifier,
    name: String,
    color: Color,
    onBtnClick: () -> Unit
) {
    Button(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(),
        onClick = {
            onBtnClick.invoke()
        },
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.colorChannelBackground)
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the icon leaves, which pushes the icon to
            // the end edge. Long names wrap within that width instead of overlapping the icon.
            Text(
                text = name,
                modifier = Modifier.weight(weight = 1f),
                color = color,
                fontSize = SharedFontSize.fontSize14,
                fontWeight = FontWeight.Medium,
                fontFamily = SharedFont.sharedFamily,
                lineHeight = SharedFontSize.fontSize20
            )
            // The icon calls the same onBtnClick as the outer Button, so tapping the arrow or the
            // label triggers the same action.
            IconButton(onClick = onBtnClick) {
                // The Black tint replaces the drawable's own colors.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = "",
                    tint = Color.Black,
                    modifier = Modifier
                )
            }
        }
    }
}
