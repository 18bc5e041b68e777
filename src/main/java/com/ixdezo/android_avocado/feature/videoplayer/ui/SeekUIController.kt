/*
 * Declares seek UI operations: enabling seek, showing or hiding the preview, marking seek as
 * processing and resetting the position.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

interface SeekUIController {
    fun setSeekEnabled(isEnabled: Boolean)

    fun showSeekPreview()

    fun hideSeekPreview()

    fun setSeekProcessing(processing: Boolean)

    fun resetSeekPosition()
}
