/*
 * Caps a video aspect ratio at 16:9 for picture-in-picture and passes equal or narrower ratios
 * through unchanged; for example, 21:9 is about 2.33, above 1.78, so 16:9 is returned.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.util.Rational

object VideoAspectRatioAdjuster {

    fun adjust(rational: Rational): Rational {
        val ratio = rational.numerator.toFloat() / rational.denominator.toFloat()
        val pipMaxRatio = 16F / 9F
        return if (ratio <= pipMaxRatio) {
            rational
        } else {
            Rational(16, 9)
        }
    }
}
