/*
 * Stores screen brightness as a fraction in the shared RatingState and pushes each new value onto
 * the hosting activity's window. The activity is held weakly, so the controller does not keep it
 * alive; once the activity is gone, values are only stored.
 */
package app.player4

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import app.avocado.RatingState
import com.ixdezo.android_avocado.helpers.extention.findActivity
import java.lang.ref.WeakReference

class WindowBrightnessController(
    private val brightnessManager: RatingState,
    context: Context
) : ObservableValue() {
    private val activityRef = WeakReference(context.findActivity())

    override fun getValue(): Float = brightnessManager.brightness

    override fun applyValue(brightness: Float) {
        brightnessManager.brightness = brightness
        applyBrightness(brightness)
    }

    private fun applyBrightness(screenBrightness: Float) {
        activityRef.get()?.apply {
            // The attributes must be assigned back to the window for the new brightness to take
            // effect.
            val layoutParams = window.attributes.apply {
                this.screenBrightness = screenBrightness
            }
            window.attributes = layoutParams
        }
    }
}
