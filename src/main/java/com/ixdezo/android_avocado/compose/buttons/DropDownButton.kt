/*
 * Draws a full-width, 48dp-high button with rounded corners, a background color taken from a
 * resource, a bold label on the left and a down-arrow icon on the right. The label and the arrow
 * both call the same click callback. A preview function renders it with sample text.
 */
package com.ixdezo.android_avocado.compose.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize

/**
 * `color` applies only to the label text; the arrow tint and the button background come from fixed
 * color resources, so changing them means editing this function.
 */
@Composable
fun DropDownButton(
    modifier: Modifier = Modifier,
    name: String,
    color: Color,
    onBtnClick: () -> Unit
) {
    // The caller's modifier is placed ahead of the fixed 48dp height and full width, so a caller
    // can add padding or other modifiers around the button.
    Button(
        onClick = { onBtnClick() },
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.colorChannelBackground),
        )

    ) {

        // The Text gets weight 1f, so it takes all the width the arrow leaves and the arrow stays
        // at the right edge; a long label wraps instead of pushing the icon out.
        Row (
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                modifier = Modifier.weight(1f),
                text = name,
                color = color,
                fontSize = SharedFontSize.fontSize14,
                fontWeight = FontWeight.Bold,
                fontFamily = SharedFont.sharedFamily,
                lineHeight = SharedFontSize.fontSize20,
            )

            // The IconButton handles its own clicks, so a tap on the arrow triggers it rather than
            // the outer Button; both are wired to onBtnClick, so the result is the same.
            IconButton(
                onClick = onBtnClick
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = colorResource(id = R.color.white_200)
                )
            }

        }
    }
}

@Composable
@Preview
fun previewDropDownButton() {
    DropDownButton(
        name = "Some action",
        color = Color.Black,
        onBtnClick = { }
    )
}
