/*
 * Binds five weights of one bundled font to their resource files and groups them in a FontFamily.
 * Compose then picks the face whose weight matches the FontWeight a style asks for.
 */
package com.ixdezo.android_avocado.compose.compose_resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.kyivstar.tv.mobile.R

object SharedFont {
    val light = Font(R.font.montserrat_300, FontWeight.Light)
    val regular = Font(R.font.montserrat_400, FontWeight.Normal)
    val medium = Font(R.font.montserrat_500, FontWeight.Medium)
    val semiBold = Font(R.font.montserrat_600, FontWeight.SemiBold)
    val bold = Font(R.font.montserrat_700, FontWeight.Bold)

    val montserratFamily = FontFamily(
        light,
        regular,
        medium,
        semiBold,
        bold,
    )

    /**
     * Same FontFamily instance, the one every DesignSystemTypography style uses.
     */
    val sharedFamily = montserratFamily
}
