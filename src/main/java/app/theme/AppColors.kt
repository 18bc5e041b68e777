/*
 * Holds the full set of colors a theme supplies. AppTheme picks a dark or light instance from
 * ColorPalette and provides it through LocalAppColors.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every field is required, so each palette must name all sixteen colors.
 */
data class AppColors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val error: Color,
    val background: Color,
    val onBackground: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val activeTab: Color,
    val bottomSheetBackground: Color,
    val bottomSheetDrag: Color,
    val surface: Color,
    val onSurface: Color,
    val screenBackground: Color,
    val gradientStartColor: Color,
    val gradientEndColor: Color,
)
