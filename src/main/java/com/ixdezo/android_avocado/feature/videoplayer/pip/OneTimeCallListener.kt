/*
 * Passes the next PiP mode change to callback, then removes itself from the detector's
 * PipVideoManager; the caller must add it first. Removal is posted to the main looper because the
 * manager is iterating its callback list when it calls in, and removing inline could throw
 * ConcurrentModificationException.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.os.Handler
import android.os.Looper

class OneTimeCallListener(
    private val detector: ChangeConfigurationDetector,
    private val callback: (Boolean) -> Unit,
) : PictureInPictureStateCallback {
    override fun onPictureInPictureStateChanged(isInPictureInPictureMode: Boolean) {
        callback.invoke(isInPictureInPictureMode)
        Handler(Looper.getMainLooper()).post {
            unregisterListener(detector, this)
        }
    }

    private fun unregisterListener(detector: ChangeConfigurationDetector, resultListener: OneTimeCallListener) {
        detector.pipVideoManager.removeCallback(resultListener)
    }
}
