/*
 * Supplies two text styles through composable getters that copy the current LocalTextStyle and
 * override size, weight, color, line height and font family from the shared resources. The getters
 * read a composition local, so they can only be called during composition. Each read reflects the
 * text style provided at that point in the tree.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize

object ComposeTextStyle {
    val regularTextStyle: TextStyle
        @Composable
        get() {
            return LocalTextStyle.current.copy(
                fontSize = SharedFontSize.fontSize12,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.white),
                lineHeight = SharedFontSize.fontSize16,
                fontFamily = SharedFont.sharedFamily,
                letterSpacing = TextUnit(0.16f, TextUnitType.Sp)
            )
        }

    val errorTextFieldTextStyle: TextStyle
        @Composable
        get() {
            // No letterSpacing is set, so unlike regularTextStyle the error style keeps whatever
            // spacing the current LocalTextStyle carries.
            return LocalTextStyle.current.copy(
                fontSize = SharedFontSize.fontSize12,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.error_text_field),
                lineHeight = SharedFontSize.fontSize16,
                fontFamily = SharedFont.sharedFamily,
            )
        }
}
