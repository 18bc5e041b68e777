/*
 * Builds a filled Material text field on BasicTextField so that the content padding can be set.
 * The outer modifier draws the indicator line. The decoration box lays out the placeholder and
 * trailing icon around the inner field. One interaction source is shared by both, so focus and
 * press states drive the indicator and the decoration alike. The field is always treated as
 * enabled and shows no visual transformation.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A filled text field without a label whose inner padding the caller can set; the text, cursor,
 * placeholder and indicator line take their colours from [colors].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
) {
    // Remembered so it survives recomposition; the same instance must reach the indicator line,
    // the text field and the decoration box, or focus would not colour the indicator.
    val interactionSource = remember { MutableInteractionSource() }
    // Read with enabled fixed to true, as in the decoration box; isError leaves the text colour
    // alone and changes only the cursor and the indicator.
    val textColor = colors.textColor(enabled = true).value
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // The indicator line is drawn by this modifier, not by the decoration box, and the
            // with(TextFieldDefaults) scope is what exposes the indicatorLine extension.
            modifier.indicatorLine(enabled = true, isError = isError, interactionSource = interactionSource, colors = colors)
        },
        readOnly = readOnly,
        textStyle = LocalTextStyle.current.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}
