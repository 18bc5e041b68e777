package app.ui.tokens

import androidx.compose.ui.unit.dp

/**
 * Spacing values in dp (the source form of SpacingTokens.java, its compiled form).
 */
object SpacingTokens {
    val spacing0 = 0.dp
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing14 = 14.dp
    val spacing16 = 16.dp
    val spacing20 = 20.dp
    val spacing24 = 24.dp
    val spacing26 = 26.dp
    val spacing32 = 32.dp
    val spacing36 = 36.dp
    val spacing40 = 40.dp
    val spacing48 = 48.dp
    val spacing4Alt = 4.dp
    val spacing8Alt = 8.dp
    val spacing16Alt = 16.dp

    /** The bottom sheets' named gaps: above a sheet's image or title, above its subtitle, below its last row. */
    val topSpacing = 24.dp
    val subtitleTopSpacing = 8.dp
    val bottomSpacing = 24.dp

    /** Corner radius of a sheet's input fields. */
    val borderWidth = 1.dp
    val cornerRadius = 8.dp
}
