/*
 * Holds the text resource and channel logo URL for an event poster label.
 */
package com.ixdezo.android_avocado.feature.sport.ui.label

import androidx.annotation.StringRes

data class EventPosterLabelUI(
    @StringRes val labelTextRes: Int,
    val logoUrl: String
)
