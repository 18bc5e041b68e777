/*
 * Defines the text styles a theme supplies and two fixed sets of them. Both sets are built by one
 * helper, so line height and weight follow a single rule.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle as TextStyle2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The last four fields default to earlier ones, so in both sets title equals h2Bold and labelLarge
 * equals regularBold.
 */
data class AppTypography(
    val h1Bold: TextStyle2,
    val h1: TextStyle2,
    val h2Bold: TextStyle2,
    val h2: TextStyle2,
    val body: TextStyle2,
    val regularBold: TextStyle2,
    val regular: TextStyle2,
    val subtitle: TextStyle2,
    val title: TextStyle2 = h2Bold,
    val labelLarge: TextStyle2 = regularBold,
    val mainBody1Medium: TextStyle2 = body,
    val mainTitle1Medium: TextStyle2 = h2,
)

/**
 * Line height adds half the size using integer division, so 14 gives 21 sp and an odd 25 would
 * give 37 sp.
 */
private fun style(size: Int, bold: Boolean = false) = TextStyle2(
    fontSize = size.sp,
    lineHeight = (size + size / 2).sp,
    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
)

/**
 * Text sizes of phones and medium windows.
 */
val defaultTypography = AppTypography(
    h1Bold = style(24, bold = true),
    h1 = style(24),
    h2Bold = style(20, bold = true),
    h2 = style(20),
    body = style(16),
    regularBold = style(14, bold = true),
    regular = style(14),
    subtitle = style(12),
)

/**
 * Text sizes of expanded windows: each style two sp larger.
 */
val expandedTypography = AppTypography(
    h1Bold = style(26, bold = true),
    h1 = style(26),
    h2Bold = style(22, bold = true),
    h2 = style(22),
    body = style(18),
    regularBold = style(16, bold = true),
    regular = style(16),
    subtitle = style(14),
)

/**
 * A static local recomposes the whole content under its provider when the provided value changes,
 * and it falls back to defaultTypography when nothing is provided.
 */
val LocalAppTypography = staticCompositionLocalOf { defaultTypography }
