/*
 * States of the video poster. Only onStateSet must be implemented, and the other hooks default to
 * doing nothing.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.state

interface VideoPosterState {

    fun onStateSet(stateHolder: VideoPosterStateHolder)

    fun onStateCleared(stateHolder: VideoPosterStateHolder) {}

    fun onStateReset(stateHolder: VideoPosterStateHolder) {}

    fun onFragmentStop(stateHolder: VideoPosterStateHolder) {}

    fun onProgress(stateHolder: VideoPosterStateHolder, progress: Float) {}
}
