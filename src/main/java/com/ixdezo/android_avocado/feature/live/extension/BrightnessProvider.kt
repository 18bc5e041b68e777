/*
 * Supplies screen brightness to a value slider: it reads the stored level from BrightnessManager,
 * and each applied value is both saved there and pushed to the hosting activity's window.
 */
package com.ixdezo.android_avocado.feature.live.extension

import android.app.Activity
import android.content.Context
import com.ixdezo.android_avocado.config.BrightnessManager
import com.ixdezo.android_avocado.helpers.extention.findActivity
import java.lang.ref.WeakReference

class BrightnessProvider(
    private val brightnessManager: BrightnessManager,
    context: Context
) : ValueSliderProvider() {
    /**
     * Held weakly so the provider does not keep the activity alive; if none is found or it was
     * collected, only the manager is updated.
     */
    private val activityRef: WeakReference<Activity?> = WeakReference(context.findActivity())

    override fun getValue(): Float = brightnessManager.getBrightness()

    override fun applyValue(value: Float) {
        brightnessManager.setBrightness(value)
        setScreenBrightness(value)
    }

    private fun setScreenBrightness(brightness: Float) {
        activityRef.get()?.apply {
            val layout = window.attributes
            layout.screenBrightness = brightness
            window.attributes = layout
        }
    }
}
