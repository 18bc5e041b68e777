/*
 * Pairs a live play type with whether seek controls are shown.
 */
package com.ixdezo.android_avocado.feature.live

data class PlayerControlsInfo(
    val livePlayType: LivePlayType,
    val isSeekControlsVisible: Boolean
)
