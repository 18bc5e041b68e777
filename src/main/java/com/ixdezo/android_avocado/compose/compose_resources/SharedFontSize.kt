/*
 * Defines eleven fixed sp text sizes from 10 to 34, each named by its value;
 * DesignSystemTypography sets its sizes directly and does not read these.
 */
package com.ixdezo.android_avocado.compose.compose_resources

import androidx.compose.ui.unit.sp

object SharedFontSize {
    val fontSize10 = 10.sp
    val fontSize11 = 11.sp
    val fontSize12 = 12.sp
    val fontSize14 = 14.sp
    val fontSize16 = 16.sp
    val fontSize18 = 18.sp
    val fontSize20 = 20.sp
    val fontSize22 = 22.sp
    val fontSize24 = 24.sp
    val fontSize32 = 32.sp
    val fontSize34 = 34.sp

    /**
     * Aliases exist for only seven sizes; 10, 18, 32 and 34 have none.
     */
    val getFontSize22 = fontSize22
    val getFontSize24 = fontSize24
    val getFontSize20 = fontSize20
    val getFontSize11 = fontSize11
    val getFontSize12 = fontSize12
    val getFontSize14 = fontSize14
    val getFontSize16 = fontSize16
}
