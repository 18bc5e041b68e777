/*
 * Wraps content in a MaterialTheme whose typography uses the shared font family and sizes, and
 * whose colors come from app color resources. AppTheme builds the typography on each composition
 * and picks darkColors or lightColors by isLight. It then hands both, with the content, to
 * MaterialTheme. Each color helper starts from MaterialTheme.colors of the enclosing composition
 * and overrides only some slots, so slots such as surface keep the outer theme's values. Dark is
 * used when isLight is not given.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize

@Composable
fun AppTheme(isLight: Boolean = false, content: @Composable () -> Unit) {
    // Only h1, h2, body1, body2 and button are set here; every other style keeps the Typography
    // default, with defaultFontFamily applied to it.
    val typography = Typography(
        defaultFontFamily = SharedFont.sharedFamily,
        h1 = TextStyle(
            fontWeight = FontWeight.Thin,
            fontSize = SharedFontSize.fontSize20
        ),
        h2 = TextStyle(
           fontWeight = FontWeight.SemiBold,
            fontSize = SharedFontSize.fontSize16
        ),
        body1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = SharedFontSize.fontSize14,
            lineHeight = SharedFontSize.fontSize20,
            fontFamily = SharedFont.sharedFamily,
            letterSpacing = TextUnit(0f, TextUnitType.Sp)
        ),
        body2 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = SharedFontSize.fontSize16,
            lineHeight = SharedFontSize.fontSize22,
            letterSpacing = TextUnit(0f, TextUnitType.Sp),
            fontFamily = SharedFont.sharedFamily
        ),
        button = TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = SharedFontSize.fontSize16,
            lineHeight = SharedFontSize.fontSize24,
            letterSpacing = TextUnit(0f, TextUnitType.Sp),
            fontFamily = SharedFont.sharedFamily
        )
    )

    // The palette is chosen at composition time, so changing isLight recomposes the content with
    // the other set of colors.
    val colors = if (isLight) lightColors() else darkColors()

    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content
    )
}

@Composable
private fun darkColors(): Colors {
    // The helper is called before this theme's own MaterialTheme is entered, so its base is the
    // theme that encloses AppTheme, or Material's defaults if there is none.
    return MaterialTheme.colors.copy(
        primary = colorResource(id = R.color.colorPrimary),
        primaryVariant = colorResource(id = R.color.colorPrimaryDark),
        secondary = colorResource(id = R.color.colorAccent),
        background = colorResource(id = R.color.black_400),
        error = colorResource(id = R.color.red),
        onPrimary = colorResource(id = R.color.white_100),
        onSecondary = colorResource(id = R.color.gray_300)
    )
}

@Composable
private fun lightColors(): Colors {
    // Differs from the dark palette in primary, secondary, background, onPrimary and onSecondary;
    // primaryVariant and error use the same resources in both.
    return MaterialTheme.colors.copy(
        primary = colorResource(id = R.color.primary_400),
        primaryVariant = colorResource(id = R.color.colorPrimaryDark),
        secondary = colorResource(id = R.color.primary_200),
        background = colorResource(id = R.color.white_200),
        error = colorResource(id = R.color.red),
        onPrimary = colorResource(id = R.color.black_500),
        onSecondary = colorResource(id = R.color.gray_600)
    )
}
