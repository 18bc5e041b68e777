package app.theme

import app.textlayout.TextStyle2

/**
 * AppTheme provides one instance through LocalAppTypography, picked by window width class.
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
)
