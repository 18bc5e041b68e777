/*
 * Bundles a height with separate padding for text and icon content.
 */
package telriria

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

data class TelriRiaStyle(
    val height: Dp,
    val textPaddingValues: PaddingValues,
    val iconPaddingValues: PaddingValues
)
