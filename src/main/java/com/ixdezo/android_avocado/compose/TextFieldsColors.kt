/*
 * Exposes one shared text-field color set built from app color resources, where the error cursor
 * and error indicator use the same color.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.kyivstar.tv.mobile.R

/**
 * Because the getter is composable, each read resolves the resources and builds a new
 * TextFieldColors, so it can only be read during composition.
 */
val generalTextFieldColors: TextFieldColors
    @Composable get() = TextFieldDefaults.textFieldColors(
        textColor = colorResource(R.color.gray_100),
        backgroundColor = colorResource(R.color.black_300),
        cursorColor = colorResource(R.color.gray_100),
        errorCursorColor = colorResource(R.color.error_text_field),
        focusedIndicatorColor = colorResource(R.color.primary_300),
        unfocusedIndicatorColor = colorResource(R.color.black_200),
        errorIndicatorColor = colorResource(R.color.error_text_field),
    )
