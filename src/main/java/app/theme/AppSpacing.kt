/*
 * Holds the spacing scale in dp. AppTheme picks one instance for each window width class.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * screenHorizontal defaults to l, so a constructor call that sets only l = 20.dp also gives 20.dp
 * screen margins.
 */
data class AppSpacing(
    val xxs: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 12.dp,
    val l: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val xxl: Dp = 32.dp,
    val xxxl: Dp = 48.dp,
    val screenHorizontal: Dp = l,
    val verticalListBottomPadding: Dp = 24.dp,
    val verticalListHorizontalPadding: Dp = 16.dp,
    val topBarNavigationIconStart: Dp = 0.dp,
)
