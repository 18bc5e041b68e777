/*
 * Overlay shown over the trailer, which takes visibility, progress, mute state and a component
 * click listener.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

interface VideoOverlayController {

    fun setOverlayVisible(visible: Boolean)

    fun setOverlayProgress(progress: Float)

    fun setMuted(isMuted: Boolean)

    fun setClickListener(listener: OnComponentClickListener)
}
