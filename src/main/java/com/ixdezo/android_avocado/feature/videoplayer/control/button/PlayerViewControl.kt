/*
 * Describes one player control by its kind, a string resource for its name, and an optional
 * drawable resource for its icon.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PlayerViewControl(
    val controlType: Type,
    @StringRes val name: Int,
    @DrawableRes val icon: Int? = null
) {
    enum class Type {
        INFO,
        ADDITIONAL
    }
}
