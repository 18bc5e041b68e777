/*
 * Defines sixteen fixed dp spacing steps from 0 to 48, each named by its value, for padding and
 * gaps in Compose layouts.
 */
package com.ixdezo.android_avocado.compose.compose_resources

import androidx.compose.ui.unit.dp

object Spacing {
    val spacing0 = 0.dp
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing14 = 14.dp
    val spacing16 = 16.dp
    val spacing20 = 20.dp
    val spacing24 = 24.dp
    val spacing26 = 26.dp
    val spacing32 = 32.dp
    val spacing36 = 36.dp
    val spacing40 = 40.dp
    val spacing48 = 48.dp

    /**
     * The get-prefixed aliases cover only ten of the steps and hold the same Dp values, so either
     * name gives the same layout.
     */
    val getSpacing32 = spacing32
    val getSpacing48 = spacing48
    val getSpacing4 = spacing4
    val getSpacing24 = spacing24
    val getSpacing16 = spacing16
    val getSpacing40 = spacing40
    val getSpacing14 = spacing14
    val getSpacing1 = spacing1
    val getSpacing8 = spacing8
    val getSpacing0 = spacing0
}
