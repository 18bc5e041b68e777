package infobanner

import androidx.compose.ui.graphics.Color

/**
 * What an info banner row shows: its title over a horizontal gradient, and a close button when the
 * banner may be closed. Built from the remote config by MobileInfoBannerMapper.
 */
data class InfoBannerUiConfig(
    val id: String,
    val title: String,
    val gradientStart: Color,
    val gradientEnd: Color,
    val textColor: Color,
    val closeButtonTint: Color?,
    val isClosable: Boolean,
)
