/*
 * Two chip buttons built on DefaultButton, with shared horizontal padding and bodyMedium text.
 * Each chip keeps its own remembered selection flag, which picks its colours. A click calls
 * onBtnClick and stores the returned Boolean as the new selection, so the caller decides whether a
 * click selects or deselects. ChipItemLight also watches its press state, so its border and text
 * change colour while pressed.
 */
package com.ixdezo.android_avocado.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * When selected, the background is black_300; otherwise it is primary_400. primary_500 is passed
 * as the pressed background.
 */
@Composable
fun ChipItem(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing8),
    onBtnClick: () -> Boolean
) {
    // Selection always starts false and lives only in this composition, so the caller cannot set
    // it directly and it resets if the chip leaves composition.
    var isSelected by remember { mutableStateOf(false) }

    DefaultButton(
        modifier = modifier,
        isEnableByDefault = isEnable,
        btnHeight = btnHeight,
        btnName = name,
        shape = shape,
        contentPadding = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.chip_button_text_padding),
            vertical = 0.dp
        ),
        textStyle = DesignSystemTypography.bodyMedium,
        backgroundColor = if (isSelected) R.color.black_300 else R.color.primary_400,
        backgroundColorInPress = R.color.primary_500,
        onClick = {
            // The callback's result becomes the new selection state
            isSelected = onBtnClick()
        }
    )
}

@Composable
fun ChipItemLight(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    btnHeight: Dp = dimensionResource(id = R.dimen.chief_button_height),
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(Spacing.spacing32),
    onBtnClick: () -> Boolean
) {
    var isSelected by remember { mutableStateOf(false) }
    // The remembered instance is both passed to DefaultButton and read below through
    // collectIsPressedAsState. Border and text colours use "pressed or selected": for example, an
    // unselected chip being pressed gets a primary_200 border and white_200 text, while an idle
    // unselected chip gets white_200 and black_200.
    val interactionSource = remember { MutableInteractionSource() }

    DefaultButton(
        modifier = modifier,
        isEnableByDefault = isEnable,
        btnHeight = btnHeight,
        btnName = name,
        shape = shape,
        contentPadding = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.chip_button_text_padding),
            vertical = 0.dp
        ),
        textStyle = DesignSystemTypography.bodyMedium,
        backgroundColor = if (isSelected) R.color.primary_400 else R.color.gray_100,
        backgroundColorInPress = R.color.primary_500,
        btnBorderStroke = BorderStroke(
            1.dp,
            colorResource(id = if (interactionSource.collectIsPressedAsState().value || isSelected) R.color.primary_200 else R.color.white_200)
        ),
        textColor = if (interactionSource.collectIsPressedAsState().value || isSelected) R.color.white_200 else R.color.black_200,
        interactionSource = interactionSource,
        onClick = {
            // The callback's result becomes the new selection state
            isSelected = onBtnClick()
        }
    )
}

@Preview
@Composable
fun PreviewChipItem() {
    ChipItem(name = "Some action") {
        // Returning false means a click in the preview never leaves the chip selected.
        false
    }
}

@Preview
@Composable
fun PreviewChipItemLight() {
    ChipItemLight(name = "Some action") {
        // The light chip only shows selected colours while it is pressed, because this callback
        // returns false.
        false
    }
}
