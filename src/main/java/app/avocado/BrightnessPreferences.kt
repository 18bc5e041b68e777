/*
 * Persists a single brightness value in shared preferences under one fixed key, exposed through
 * the RatingState interface.
 */
package app.avocado

import android.content.SharedPreferences
import app.ui.ext.setOrRemove

class BrightnessPreferences(private val sharedPreferences: SharedPreferences) : RatingState {

    override fun setRating(brightness: Float) {
        sharedPreferences.setOrRemove(BRIGHTNESS_KEY, brightness)
    }

    /**
     * Returns 0.5 until a value has been stored.
     */
    override fun getRating(): Float =
        sharedPreferences.getFloat(BRIGHTNESS_KEY, INITIAL_BRIGHTNESS)

    companion object {
        private const val BRIGHTNESS_KEY: String = "BrightnessManagerImplbrightness"
        private const val INITIAL_BRIGHTNESS: Float = 0.5f
    }
}
