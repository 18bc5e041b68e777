/*
 * Defines the app's Compose color tokens. A composition local lets screens read the current
 * AppColors. A palette object builds the light and dark AppColors sets from a few private base
 * colors, and also holds colors that stay the same whatever the theme, plus snackbar and item
 * colors returned by functions.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Nothing is provided outside AppTheme, so reading the colors elsewhere throws.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { error("No AppColors provided") }

/**
 * The light and dark color sets of AppTheme (the values of ColorPalette.java, its compiled form).
 */
object ColorPalette {
    /**
     * Both sets share these four bases: light uses deepBlue as primary and blue as secondary, dark
     * swaps them, and both keep slate and red.
     */
    private val blue = Color(0xFF229FFF)
    private val deepBlue = Color(0xFF0063C6)
    private val slate = Color(0xFF3B4952)
    private val red = Color(0xFFEB5757)

    // Fixed colours the screens read directly, whatever the theme (res/values/colors.xml).
    val accent = Color(0xFF7CB342)
    val activeTrack = Color(0x66FFFFFF)
    val awaitingText = Color(0xFFB0B0B0)
    val background = Color(0xFF121212)
    val background2 = Color(0xFF1E1E1E)
    /**
     * An alias takes the value of the property it names, so changing background2 here also changes
     * buttonBackground.
     */
    val buttonBackground = background2
    val gradientEnd = Color(0xFF121212)
    val gradientStart = Color(0xFF2A2A2A)
    val inactiveTrack = Color(0xFFFFFFFF)
    val indicator = Color(0xFF7CB342)
    val link = Color(0xFF42A5F5)
    val mainError = red
    val orange = Color(0xFFFF9F1C)
    val primary = Color(0xFF7CB342)
    /**
     * Both progress indicator names equal this object's fixed primary, not the primary of
     * lightColors or darkColors.
     */
    val progressIndicator = primary
    val progress_indicator = primary
    val progressTrack = Color(0xFF2A2A2A)
    val pureBlack40 = Color(0x66000000)
    val pureWhite = Color(0xFFFFFFFF)
    val secondaryText = Color(0xFFB0B0B0)
    val surface = Color(0xFF2A2A2A)
    val text = Color(0xFFFFFFFF)
    val textPrimary = Color(0xFFFFFFFF)
    val textSecondary = Color(0xFFB0B0B0)

    /**
     * Each call builds a new AppColors; in the light set, background, bottomSheetBackground and
     * surface share one literal value.
     */
    fun lightColors() = AppColors(
        primary = deepBlue,
        primaryVariant = slate,
        secondary = blue,
        error = red,
        background = Color(0xFFFEFEFE),
        onBackground = Color(0xFF1E2228),
        onPrimary = Color(0xFF131313),
        onSecondary = Color(0xFF51555A),
        activeTab = blue,
        bottomSheetBackground = Color(0xFFFEFEFE),
        bottomSheetDrag = Color(0xFF313D54),
        surface = Color(0xFFFEFEFE),
        onSurface = Color(0xFF1E2228),
        screenBackground = Color(0xFFFAFAFA),
        gradientStartColor = Color(0xFFEDEDED),
        gradientEndColor = Color(0xFFB7B7B7),
    )

    fun darkColors() = AppColors(
        primary = blue,
        primaryVariant = slate,
        secondary = deepBlue,
        error = red,
        background = Color(0xFF14161C),
        onBackground = Color(0xFFE9E7E7),
        onPrimary = Color(0xFFFAFAFA),
        onSecondary = Color(0xFFB8B8B8),
        activeTab = Color(0xFFFEFEFE),
        bottomSheetBackground = Color(0xFF14161C),
        bottomSheetDrag = Color(0xFF2B3037),
        surface = Color(0xFF010101),
        onSurface = Color(0xFFE9E7E7),
        screenBackground = Color(0xFF010101),
        gradientStartColor = Color(0xFF131314),
        gradientEndColor = Color(0xFF414448),
    )

    /**
     * The snackbar and item colors do not depend on the theme: the same values come back in light
     * and dark, and snackbarAction follows blue.
     */
    fun snackbarBackground() = Color(0xFF1E2228)

    fun snackbarMessage() = Color(0xFFFEFEFE)

    fun snackbarAction() = blue

    fun iconTint() = Color(0xFFFEFEFE)

    fun itemColor() = Color(0xFF1E2228)

    fun labelColor() = Color(0xFFB0B0B0)

    /**
     * This is written as a literal equal to deepBlue's value, so editing deepBlue leaves it
     * unchanged.
     */
    fun selectedItemColor() = Color(0xFF0063C6)
}
