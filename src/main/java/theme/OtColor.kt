package theme

import androidx.compose.ui.graphics.Color

/**
 * Named colours of the dark giveaway cards: texts, overlays over the poster and the status badges.
 */
object OtColor {
    fun primaryWhite(): Color = Color(0xFFFEFEFE)
    fun mainWhite(): Color = Color(0xFFE9E7E7)
    fun mainGrey(): Color = Color(0xFF51555A)
    fun overlayDarkMain(): Color = Color(0x99000000)
    fun overlayDefault(): Color = Color(0x66000000)
    fun accentPrimaryMainMuted(): Color = Color(0x66229FFF)
    fun systemSuccessUiElementMuted(): Color = Color(0x6627AE60)
}
