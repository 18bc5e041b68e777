/*
 * Declares toggling the visibility of the live controls and the live badge.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

interface LiveUIController {
    fun setLiveControlsVisible(isVisible: Boolean)
    fun setLiveBadgeVisible(isVisible: Boolean)
}
