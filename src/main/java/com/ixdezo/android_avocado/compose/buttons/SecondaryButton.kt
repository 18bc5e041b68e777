/*
 * Builds the secondary-style buttons on top of DefaultButton. Each variant fixes the text style
 * and the background and pressed colours, and passes the caller's layout, shape, colours and icon
 * straight through. The Light variant creates its own interaction source and reads its pressed
 * state to pick the border and text colours. It then hands that same source to DefaultButton, so
 * one press drives both. The Short variants only change the default height resource and forward
 * everything to the dark or light variant, and the previews render each one.
 */
package com.ixdezo.android_avocado.compose.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.DesignSystemTypography
import com.ixdezo.android_avocado.compose.compose_resources.Spacing

/**
 * Dark variant with an 8-spacing corner radius. The background is always black_300 and the pressed
 * colour always primary_500, and callers cannot change either. tintColor defaults to whatever
 * textColor resolves to, so an icon follows the text colour unless a tint is given.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp,
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp,
    ),
    @ColorRes textColor: Int = R.color.white_200,
    @ColorRes tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit,
) {
    // No border or interaction source is passed here, so DefaultButton falls back to its own
    // values for both.
    DefaultButton(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textStyle = DesignSystemTypography.titleSemiBold,
        bgColor = R.color.black_300,
        pressedColor = R.color.primary_500,
        textColor = textColor,
        tintColor = tintColor,
        svgIcon = svgIcon,
        onBtnClick = onBtnClick,
    )
}

/**
 * Light variant with a 32-spacing corner radius on a gray_100 background. Its border and text
 * colours are derived from press state instead of being fixed.
 */
@Composable
fun SecondaryButtonLight(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing32),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp,
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp,
    ),
    @ColorRes textColor: Int = R.color.white_200,
    @ColorRes tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit,
) {
    // remember keeps one source across recompositions. A fresh source on each recomposition would
    // reset the observed pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading the State value subscribes this composable, so each press or release recomposes it
    // and recomputes the border and text colours below.
    val isPressed = interactionSource.collectIsPressedAsState().value
    // The border is 1dp wide: primary_200 while pressed and white_200 otherwise.
    val buttonBorder = BorderStroke(
        width = 1.dp,
        color = colorResource(
            id = if (isPressed) {
                R.color.primary_200
            } else R.color.white_200,
        ),
    )
    // The text colour comes from the same pressed state: white_200 while pressed (light text) and
    // black_200 at rest (dark text on the gray background).
    val textColors = when (interactionSource.collectIsPressedAsState().value) {
        true -> R.color.white_200
        false -> R.color.black_200
    }

    // Passing interactionSource lets the presses that DefaultButton reports reach the state read
    // above. Without it, the border and text colours here would stay at their resting values.
    DefaultButton(
        modifier = modifier,
        isEnable = isEnable,
        btnHeight = btnHeight,
        name = name,
        shape = shape,
        borderStroke = buttonBorder,
        textModifier = textModifier,
        iconModifier = iconModifier,
        textStyle = DesignSystemTypography.titleSemiBold,
        bgColor = R.color.gray_100,
        pressedColor = R.color.primary_500,
        textColor = textColors,
        tintColor = tintColor,
        svgIcon = svgIcon,
        interactionSource = interactionSource,
        onBtnClick = onBtnClick,
    )
}

/**
 * Same as SecondaryButton except the default height comes from chief_button_short_height. Every
 * argument is forwarded unchanged, so any styling change to SecondaryButton applies here too.
 */
@Composable
fun SecondaryButtonShort(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_short_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp,
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp,
    ),
    @ColorRes textColor: Int = R.color.white_200,
    @ColorRes tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit,
) {
    SecondaryButton(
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
        onBtnClick = onBtnClick,
    )
}

/**
 * Light counterpart of the short button. It uses the short height by default and forwards
 * everything to SecondaryButtonLight, so it gets the same press-driven border and text colours.
 */
@Composable
fun SecondaryButtonShortLight(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_short_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing32),
    textModifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.margin_large),
        vertical = 0.dp,
    ),
    iconModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.margin_large),
        top = 0.dp,
        end = dimensionResource(R.dimen.margin_small),
        bottom = 0.dp,
    ),
    @ColorRes textColor: Int = R.color.white_200,
    @ColorRes tintColor: Int = textColor,
    @DrawableRes svgIcon: Int? = null,
    onBtnClick: () -> Unit,
) {
    SecondaryButtonLight(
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
        onBtnClick = onBtnClick,
    )
}

/**
 * Renders each variant with only a label and a no-op click, so all other parameters show their
 * defaults.
 */
@Preview
@Composable
fun PreviewSecondaryButton() {
    SecondaryButton(name = "Some action", onBtnClick = {})
}

@Preview
@Composable
fun PreviewSecondaryButtonLight() {
    SecondaryButtonLight(name = "Some action", onBtnClick = {})
}

@Preview
@Composable
fun PreviewSecondaryButtonShort() {
    SecondaryButtonShort(name = "Some action", onBtnClick = {})
}

@Preview
@Composable
fun PreviewSecondaryButtonShortLight() {
    SecondaryButtonShortLight(name = "Some action", onBtnClick = {})
}

/**
 * Icon-and-text layout. The icon gets 32dp start padding, and the text sits 8dp after it with 32dp
 * at its end, overriding the default large and small margins.
 */
@Preview
@Composable
fun PreviewSecondaryButtonWithIcon() {
    SecondaryButton(
        name = "Some action",
        textModifier = Modifier.padding(
            start = 8.dp,
            top = 0.dp,
            end = 32.dp,
            bottom = 0.dp,
        ),
        iconModifier = Modifier.padding(
            start = 32.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp,
        ),
        svgIcon = R.drawable.ic_play,
        onBtnClick = {},
    )
}

@Preview
@Composable
fun PreviewIconButton() {
    // Icon-only layout. The label is empty and textModifier has no padding, so the 12dp horizontal
    // padding around the icon sets the button's content width.
    SecondaryButton(
        name = "",
        textModifier = Modifier,
        iconModifier = Modifier.padding(
            horizontal = 12.dp,
            vertical = 0.dp,
        ),
        svgIcon = R.drawable.ic_play,
        onBtnClick = {},
    )
}
