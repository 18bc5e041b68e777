/*
 * Creates a WindowBrightnessController from a RatingState and a context, and an
 * AudioVolumeController from a context alone, each as a new instance per call.
 */
package ui.factories

import android.content.Context

import app.avocado.RatingState

import app.player4.AudioVolumeController
import app.player4.WindowBrightnessController

class ServiceFactory {
    fun createBrightnessController(
        context: Context,
        brightnessManager: RatingState,
    ): WindowBrightnessController = WindowBrightnessController(brightnessManager, context)

    fun createContextHelper(context: Context): AudioVolumeController = AudioVolumeController(context)
}
