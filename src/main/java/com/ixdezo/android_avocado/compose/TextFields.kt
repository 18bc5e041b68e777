/*
 * Builds a labelled single-line text input in Compose: a caption, the Material field and an
 * optional error caption, stacked top to bottom. The caller owns the text, so the field shows
 * value and reports each edit through onValueChange, and the shown text changes only when the
 * caller passes a new value back.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.compose_resources.DesignSystemTypography
import com.ixdezo.android_avocado.compose.compose_resources.Spacing

/**
 * A single-line field with its label above and, when error is not null, the error text below in
 * the error colour.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    Column(modifier = modifier) {
        Text(text = label, color = colorResource(R.color.white_200), style = DesignSystemTypography.captionMedium)
        // Qualified because this function has the same name and the Material field is not
        // imported. Both isError and the caption below depend on error being non-null.
        androidx.compose.material.TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing8),
            placeholder = { Text(text = placeholder) },
            isError = error != null,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            colors = generalTextFieldColors
        )
        // An empty error string still counts: error = "" marks the field as in error and adds an
        // empty caption with its top padding.
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier.padding(top = Spacing.spacing4),
                color = colorResource(R.color.error_text_field),
                style = DesignSystemTypography.captionMedium
            )
        }
    }
}
