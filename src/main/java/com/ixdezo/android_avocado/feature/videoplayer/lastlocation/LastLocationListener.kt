/*
 * Callback that receives an asset id and its newly set position.
 */
package com.ixdezo.android_avocado.feature.videoplayer.lastlocation

interface LastLocationListener {

    fun onPositionChanged(assetId: String, location: Int)
}
