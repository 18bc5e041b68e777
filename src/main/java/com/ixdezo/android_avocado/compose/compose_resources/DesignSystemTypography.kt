/*
 * Defines the shared Compose text styles, each fixing size, weight and line height and taking its
 * typeface from SharedFont.sharedFamily. The styles are created once, on first access to the
 * object. Because TextStyle values are immutable, a screen can reuse one or change it with copy
 * without affecting other screens. Headline and title styles each come in a bold and a semibold
 * variant at the same size and line height.
 */
package com.ixdezo.android_avocado.compose.compose_resources

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DesignSystemTypography {
    val headlineBold = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 32.sp,
    )
    val titleSemiBold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 24.sp,
    )
    val headlineSemiBold = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 32.sp,
    )
    val titleBold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 24.sp,
    )
    val bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 20.sp,
    )
    val captionMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 16.sp,
    )
    /**
     * Same values as captionMedium but a separate instance, so editing one leaves the other
     * unchanged.
     */
    val captionMediumSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 16.sp,
    )
    val overline = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SharedFont.sharedFamily,
        lineHeight = 16.sp,
    )

    /**
     * These aliases point to the same TextStyle instances as bodyMedium, titleSemiBold and
     * captionMedium rather than to new copies.
     */
    val getBodyMedium = bodyMedium
    val getTitleSemiBold = titleSemiBold
    val getCaptionMedium = captionMedium
}
