/*
 * Renders a multi-line text input with a title row that shows a character count, a bordered field
 * and an optional error line. LargeInput creates one MutableInteractionSource and passes it to
 * InputField, which hands it to BasicTextField. Focus changes there flow back up to choose the
 * animated border color, and that color is passed back down. The caller holds the text, and edits
 * beyond maxLength never reach the caller, so the field keeps showing the previous value.
 */
package app.ui.text

import app.resources.R
import app.theme.AppTheme
import app.theme.ColorPalette

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The header count is value.length over maxLength, so 12 characters with the default limit reads
 * "12/1000". supportingText is shown only while isError is true, and its default comes from a
 * string resource.
 */
@Composable
fun LargeInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    supportingText: String = stringResource(R.string.large_input_error),
    label: String = "",
    placeholder: String = "",
    maxLength: Int = 1000,
    minLines: Int = 5,
    maxLines: Int = 5,
    imeAction: ImeAction = ImeAction.Default,
    onDone: () -> Unit = {}
) {
    // remember keeps one source across recompositions, so the focus state collected below keeps
    // tracking the same field.
    val interactionSource = remember { MutableInteractionSource() }

    // This is true while BasicTextField is focused, because it receives this same source.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The error color takes priority over focus, so a focused field in error still shows the error
    // color. Color changes animate rather than switching at once.
    val borderColor by animateColorAsState(
        when {
            isError -> ColorPalette.Error
            isFocused -> ColorPalette.Primary
            else -> ColorPalette.Border
        },
        label = "borderColor"
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The first value of the pair is the current length and the second is the limit.
        Header(label, Pair(value.length, maxLength))

        Spacer(Modifier.height(AppTheme.dimensions.spacingSmall))

        InputField(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
            maxLength = maxLength,
            borderColor = borderColor,
            interactionSource = interactionSource,
            minLines = minLines,
            maxLines = maxLines,
            imeAction = imeAction,
            onDone = onDone
        )

        // Without an error, the column ends at the field and adds no spacer.
        if (isError) {
            Spacer(Modifier.height(AppTheme.dimensions.spacingSmall))

            Text(
                text = supportingText,
                color = ColorPalette.Error,
                style = AppTheme.typography.labelSmall,
                modifier = Modifier
            )
        }
    }
}

@Composable
private fun Header(
    label: String,
    length: Pair<Int, Int>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = AppTheme.typography.titleMedium,
            color = ColorPalette.Text
        )

        // A value of 250 with a limit of 1000 renders as "250/1000".
        Text(
            text = "${length.first}/${length.second}",
            style = AppTheme.typography.titleMedium,
            color = ColorPalette.Gray
        )
    }
}

@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    maxLength: Int,
    borderColor: Color,
    interactionSource: MutableInteractionSource,
    minLines: Int,
    maxLines: Int,
    imeAction: ImeAction = ImeAction.Default,
    onDone: () -> Unit = {}
) {
    // This can be null, so the keyboard is hidden through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val fontSize = AppTheme.typography.labelLarge.fontSize
    // TextUnit.toDp below accepts only sp units, so a line height that is not in sp, such as
    // unspecified or em, is replaced by the font size.
    val lineHeight = AppTheme.typography.labelLarge.lineHeight.let { if (it.isSp) it else fontSize }

    val density = LocalDensity.current

    // Field height is bounded by the line height times the requested line counts
    val minHeight = with(density) { (lineHeight * minLines).toDp() }
    // The bounds use line height, falling back to font size, times the line count. At 16sp and 5
    // lines that is 80sp, converted to dp with the current font scale. The defaults set minLines
    // equal to maxLines, so the field gets a fixed height.
    val maxHeight = with(density) { (lineHeight * maxLines).toDp() }

    // The border and the background use one shape, so the white fill stays inside the rounded
    // outline.
    val shape = RoundedCornerShape(InputDefaults.CornerRadius)

    // Padding comes after the border and background, so it insets the text from the outline
    // instead of moving the outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, color = borderColor, shape = shape)
            .background(ColorPalette.White, shape = shape)
            .padding(AppTheme.dimensions.paddingMedium),
        contentAlignment = Alignment.Center
    ) {
        // An edit that would exceed maxLength is discarded whole, not truncated. For example,
        // pasting 10 characters at 995/1000 leaves the text unchanged.
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                if (newValue.length <= maxLength) onValueChange(newValue)
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction),
            keyboardActions = KeyboardActions {
                // This lambda runs for any IME action, not only Done. It hides the keyboard before
                // calling onDone.
                keyboardController?.hide()
                onDone()
            },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(ColorPalette.Primary),
            textStyle = AppTheme.typography.labelLarge.copy(color = ColorPalette.Text),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight, max = maxHeight),
            decorationBox = @Composable { innerTextField ->
                if (value.isEmpty()) {
                    // The placeholder shows only while value is empty, and it shares the box with
                    // the inner field.
                    Text(
                        text = placeholder,
                        style = AppTheme.typography.labelLarge.copy(color = ColorPalette.Gray)
                    )
                }

                // The inner field must always be invoked, even with the placeholder showing, or no
                // editable text or cursor is displayed.
                innerTextField()
            }
        )
    }
}
