/*
 * Draws a transparent Material button holding a vector icon followed by a caption, with both
 * tinted from one color resource. The caller passes resource IDs for the tint and the icon, and
 * the function resolves them during composition. A preview shows it with a sample label and a
 * non-default tint.
 */
package com.ixdezo.android_avocado.compose.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.DesignSystemTypography

/**
 * tintColor and svgResource are resource IDs rather than a Color or an ImageVector; passing an ID
 * of the wrong resource type fails when colorResource or vectorResource resolves it.
 */
@Composable
fun GhostButton(modifier: Modifier = Modifier,
                isEnable: Boolean = true,
                name: String,
                onBtnClick: () -> Unit,
                tintColor: Int = R.color.white_200,
                svgResource: Int = R.drawable.like,
) {
    // The background stays transparent whether the button is enabled or disabled, so only the
    // content styling shows the enabled state.
    androidx.compose.material.Button(
        onClick = { onBtnClick() },
        modifier = modifier,
        enabled = isEnable,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = colorResource(id = R.color.gray_300)),
    ) {

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The end padding from R.dimen.margin_small is the only space between the icon and the
            // label, because the Row is centered and adds no spacing of its own.
            Image(
                imageVector = ImageVector.vectorResource(id = svgResource),
                contentDescription = "icon",
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = dimensionResource(R.dimen.margin_small), bottom = 0.dp),
                colorFilter = ColorFilter.tint(colorResource(tintColor))
            )

            Text(
                text = name,
                color = colorResource(id = tintColor),
                style = DesignSystemTypography.captionMedium
            )

        }
    }
}

/**
 * Uses the default like icon with the primary_300 tint in place of the default white_200.
 */
@Composable
@Preview
fun PreviewGhostButton() {
    GhostButton(
        name = "3999",
        onBtnClick = { },
        tintColor = R.color.primary_300
    )
}
