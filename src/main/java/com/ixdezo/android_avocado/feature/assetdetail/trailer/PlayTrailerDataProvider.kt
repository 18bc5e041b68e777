/*
 * Single hook through which an implementer starts trailer playback.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer

interface PlayTrailerDataProvider {

    fun playTrailer()
}
