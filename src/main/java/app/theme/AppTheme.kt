/*
 * Builds the theme by reading the window size class, choosing colors from the dark flag and
 * typography and spacing from window width, and providing all three as composition locals around
 * the content. The AppTheme object reads those locals back, so it gives the chosen values only
 * inside AppTheme's content.
 */
package app.theme

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Reading the adaptive info during composition lets typography and spacing be chosen again
    // when the window's size class changes.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass

    val colors = if (darkTheme) {
        ColorPalette.darkColors()
    } else {
        ColorPalette.lightColors()
    }

    val typography = currentTypography(windowSizeClass)
    val spacing = currentSpacing(windowSizeClass)

    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
        LocalSpacing provides spacing,
        content = content,
    )
}

@Composable
fun currentTypography(windowSizeClass: WindowSizeClass): AppTypography {
    // Only EXPANDED width gets larger text, and COMPACT and MEDIUM share defaultTypography.
    return if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED) {
        expandedTypography
    } else defaultTypography
}

@Composable
fun currentSpacing(windowSizeClass: WindowSizeClass): AppSpacing {
    return when (windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> compactSpacing
        WindowWidthSizeClass.MEDIUM -> mediumSpacing
        WindowWidthSizeClass.EXPANDED -> expandedSpacing
        else -> compactSpacing
    }
}

/**
 * What AppTheme provides, read inside its content.
 */
object AppTheme {
    /**
     * These getters are read-only composables, so they may only be called during composition.
     */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val spacing: AppSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}
