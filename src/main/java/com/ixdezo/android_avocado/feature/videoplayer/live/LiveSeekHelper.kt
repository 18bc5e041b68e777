/*
 * Holds the seekIgnored flag that LiveModeController sets on live switches and clears later.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

class LiveSeekHelper {
    private var minIndex: Int = Int.MAX_VALUE
    private var maxIndex = Int.MIN_VALUE
    var seekIgnored = false

    companion object
}
