/*
 * Carries the size that DefaultProgressIndicator applies to its circular indicator.
 */
package progress

import androidx.compose.ui.unit.Dp

data class ProgressIndicatorStyle(
    val size: Dp
)
