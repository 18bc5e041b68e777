package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The spacing sets AppTheme picks by window width class (the values of SpacingTokens.java, its
 * compiled form): phones keep the defaults, wider windows get wider screen and list paddings.
 */
val compactSpacing = AppSpacing(screenHorizontal = 16.dp, verticalListBottomPadding = 24.dp)

val mediumSpacing = AppSpacing(
    screenHorizontal = 52.dp,
    verticalListBottomPadding = 40.dp,
    verticalListHorizontalPadding = 152.dp,
    topBarNavigationIconStart = 36.dp,
)

val expandedSpacing = AppSpacing(
    screenHorizontal = 40.dp,
    verticalListBottomPadding = 24.dp,
    verticalListHorizontalPadding = 280.dp,
    topBarNavigationIconStart = 24.dp,
)

val LocalSpacing = staticCompositionLocalOf { compactSpacing }
