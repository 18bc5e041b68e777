/*
 * Picks a row background: the selected color wins, otherwise rows alternate by position parity.
 */
package com.ixdezo.android_avocado.feature.live.ui

import android.graphics.drawable.ColorDrawable

interface ColorConfigurable {
    val colorOdd: ColorDrawable
    val colorEven: ColorDrawable
    val colorSelected: ColorDrawable

    fun resolveColor(position: Int, selected: Boolean): ColorDrawable {
        return when {
            selected -> colorSelected
            // Indices 0, 2, 4 get colorOdd; 1, 3 and also -1 (since -1 % 2 is -1) get colorEven.
            position % 2 == 0 -> colorOdd
            else -> colorEven
        }
    }
}
