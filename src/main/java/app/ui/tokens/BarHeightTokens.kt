package app.ui.tokens

import androidx.compose.ui.unit.dp

/**
 * Height values in dp (the source form of BarHeightTokens.java, its compiled form).
 */
object BarHeightTokens {
    val barHeight = 48.dp
}
