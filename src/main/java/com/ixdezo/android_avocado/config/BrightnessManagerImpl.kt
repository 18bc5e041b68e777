/*
 * Keeps the brightness in the given shared preferences under one fixed key; a read with nothing
 * stored returns 0.5.
 */
package com.ixdezo.android_avocado.config

import android.content.SharedPreferences
import com.ixdezo.android.core.extensions.putOrRemove

class BrightnessManagerImpl(private val sharedPreferences: SharedPreferences) : BrightnessManager {
    override fun getBrightness(): Float {
        return sharedPreferences.getFloat(BRIGHTNESS_KEY, 0.5f)
    }

    override fun setBrightness(brightness: Float) {
        sharedPreferences.putOrRemove(BRIGHTNESS_KEY, brightness)
    }

    companion object {
        private const val BRIGHTNESS_KEY = "BrightnessManagerImplbrightness"
    }
}
