/*
 * Callback for mute flag changes that receives the new value.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer

interface OnMuteStateChangeListener {

    fun onMuteStateChanged(isMuted: Boolean)
}
