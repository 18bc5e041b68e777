/*
 * Material buttons in four variants: filled or bordered, at the standard or the short height. The
 * short variants pass every argument on to TelriRia or TelriRiaLight with only a different default
 * height, and those two fix the colours and text style and call DefaultButton. DefaultButton draws
 * the Material Button, switches its background while it is pressed, and lays out an optional
 * tinted vector icon followed by the label in a centred row. Preview functions at the end render
 * each variant, plus one with an icon, in the IDE.
 */
package com.ixdezo.android_avocado.compose.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.DesignSystemTypography
import com.ixdezo.android_avocado.compose.compose_resources.Spacing

// Filled chief button of the standard height
@Composable
fun TelriRia(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp
    ),
    textColor: Int = R.color.white_200,
    tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit
) {
    // Text style and the primary_400/primary_500 background pair are fixed here, so callers of
    // TelriRia cannot change them; only the text and tint colours can be passed through.
    DefaultButton(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textStyle = DesignSystemTypography.bodyMedium,
        bgColor = R.color.primary_400,
        pressedColor = R.color.primary_500,
        textColor = textColor,
        tintColor = tintColor,
        svgIcon = svgIcon,
        onBtnClick = onBtnClick
    )
}

// Chief button with a border, of the standard height
@Composable
fun TelriRiaLight(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing32),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp
    ),
    textColor: Int = R.color.white_200,
    tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit
) {
    // The border is the only difference from TelriRia. The fill colours stay
    // primary_400/primary_500, and the default shape uses the larger spacing32 corner radius.
    val stroke = BorderStroke(1.dp, colorResource(R.color.primary_200))
    // The stroke reaches DefaultButton's borderStroke parameter, which is handed to Button as its
    // border, while TelriRia leaves it at its null default.
    DefaultButton(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        borderStroke = stroke,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textStyle = DesignSystemTypography.bodyMedium,
        bgColor = R.color.primary_400,
        pressedColor = R.color.primary_500,
        textColor = textColor,
        tintColor = tintColor,
        svgIcon = svgIcon,
        onBtnClick = onBtnClick
    )
}

// Chief button of the short height
@Composable
fun TelriRiaShort(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(R.dimen.chief_button_short_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp
    ),
    textColor: Int = R.color.white_200,
    tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit
) {
    // Differs from TelriRia only in the default btnHeight, so any change to TelriRia's
    // styling also applies here.
    TelriRia(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textColor = textColor,
        tintColor = tintColor,
        svgIcon = svgIcon,
        onBtnClick = onBtnClick
    )
}

// Chief button with a border, of the short height
@Composable
fun TelriRiaShortLight(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(R.dimen.chief_button_short_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing32),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp
    ),
    textColor: Int = R.color.white_200,
    tintColor: Int = textColor,
    @DrawableRes svgResource: Int? = null,
    onBtnClick: () -> Unit
) {
    // Here the parameter is named svgResource rather than svgIcon, so callers of this variant must
    // use that name; it is renamed to svgIcon only on this call.
    TelriRiaLight(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textColor = textColor,
        tintColor = tintColor,
        svgIcon = svgResource,
        onBtnClick = onBtnClick
    )
}

/**
 * Shared body behind every variant. bgColor, pressedColor, textColor and tintColor are all colour
 * resource ids that are resolved through colorResource. The default interactionSource is
 * remembered per call site, and a caller may pass its own to watch presses. The defaults here
 * differ from the wrappers: the text has no padding, the icon has margin_small on every side, and
 * the style comes from MaterialTheme.
 */
@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    borderStroke: BorderStroke? = null,
    textModifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.padding(
        dimensionResource(R.dimen.margin_small)
    ),
    textStyle: TextStyle = MaterialTheme.typography.button,
    @ColorRes bgColor: Int,
    @ColorRes pressedColor: Int,
    textColor: Int = R.color.white_200,
    tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onBtnClick: () -> Unit
) {
    // modifier.height is chained after the caller's modifier, so btnHeight sets the height.
    // Elevation is 2.dp both at rest and while pressed. collectIsPressedAsState recomposes the
    // button whenever the press state changes, choosing pressedColor while held and bgColor
    // otherwise. When isEnable is false, Button uses the gray_400 background instead.
    Button(
        onClick = { onBtnClick() },
        modifier = modifier.height(btnHeight),
        enabled = isEnable,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(2.dp, 2.dp),
        shape = shape,
        border = borderStroke,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (interactionSource.collectIsPressedAsState().value) colorResource(
                pressedColor
            ) else colorResource(bgColor),
            disabledBackgroundColor = colorResource(R.color.gray_400),
            disabledContentColor = colorResource(R.color.gray_300)
        )
    ) {
        // The icon and label sit side by side, centred both ways inside the button, with the icon
        // always first.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
            // With a null svgIcon no Image is emitted at all, so the button shows the text alone
            // and iconModifier has no effect.
            svgIcon?.let {
                // The drawable id must point to a vector resource, since it is loaded through
                // ImageVector.vectorResource. The tint paints the whole icon in tintColor, which
                // defaults to textColor, and the content description is always the fixed word
                // "icon".
                Image(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = "icon",
                    modifier = iconModifier,
                    colorFilter = ColorFilter.tint(colorResource(tintColor))
                )
            }
            // The label takes its colour explicitly from the textColor resource and its font
            // settings from textStyle, which the wrappers set to bodyMedium.
            Text(
                text = name,
                modifier = textModifier,
                color = colorResource(textColor),
                style = textStyle
            )
        }
    }
}

/**
 * Preview of the filled standard button with all defaults.
 */
@Preview
@Composable
fun PreviewTelriRia() {
    // Renders with the standard chief height, spacing8 corners, white_200 text and no icon.
    TelriRia(name = "Some action", onBtnClick = {})
}

/**
 * Preview of the bordered standard button.
 */
@Preview
@Composable
fun PreviewTelriRiaLight() {
    // Shows the one-pixel-density primary_200 border and the rounder spacing32 corners.
    TelriRiaLight(name = "Some action", onBtnClick = {})
}

/**
 * Preview of the filled short button.
 */
@Preview
@Composable
fun PreviewTelriRiaShort() {
    // Same styling as PreviewTelriRia, only at chief_button_short_height.
    TelriRiaShort(name = "Some action", onBtnClick = {})
}

/**
 * Preview of the bordered short button.
 */
@Preview
@Composable
fun PreviewTelriRiaShortLight() {
    // Goes through TelriRiaShortLight to TelriRiaLight, so it combines the short height with the
    // border.
    TelriRiaShortLight(
        name = "Some action",
        onBtnClick = {}
    )
}

/**
 * Preview of the filled button with a leading icon.
 */
@Preview
@Composable
fun PreviewTelriRiaWithIcon() {
    // The paddings are swapped from the defaults so the gap between icon and text is just
    // margin_small. The icon end padding of 0 plus the text start padding of margin_small gives
    // margin_small. With the defaults the gap would be margin_small from the icon end plus
    // margin_large from the text start.
    TelriRia(
        name = "Some action",
        textModifier = Modifier.padding(
            start = dimensionResource(R.dimen.margin_small),
            top = 0.dp,
            end = dimensionResource(R.dimen.margin_large),
            bottom = 0.dp
        ),
        iconModifier = Modifier.padding(
            start = dimensionResource(R.dimen.margin_large),
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        svgIcon = R.drawable.ic_play,
        onBtnClick = {}
    )
}
