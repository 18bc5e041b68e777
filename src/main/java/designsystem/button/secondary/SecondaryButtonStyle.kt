/*
 * Holds the sizes SecondaryButton reads for its height and paddings.
 */
package designsystem.button.secondary

import androidx.compose.ui.unit.Dp

data class SecondaryButtonStyle internal constructor(
    val height: Dp,
    val textHorizontalPadding: Dp,
    val iconStartPadding: Dp,
    val iconEndPadding: Dp
)
