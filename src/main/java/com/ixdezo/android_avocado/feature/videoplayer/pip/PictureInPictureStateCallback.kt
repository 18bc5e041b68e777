/*
 * Receives the new PiP mode each time PipVideoManager's recorded mode flips.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

interface PictureInPictureStateCallback {
    fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean)
}
