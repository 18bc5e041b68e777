/*
 * Turns raw sensor angles into a portrait, landscape or unspecified screen orientation and pushes
 * the result to every registered listener on each reading. Listeners are stored as key/function
 * pairs, so they can be dropped either by key or by the same function reference.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

class SensorOrientationManager protected constructor() : OrientationEventListener(null) {

    private var listeners: MutableList<Pair<String, (Int) -> Unit>> = mutableListOf()
    private var lastOrientation: Int? = null

    /**
     * Portrait covers 340–360, 0–20 and 160–200 degrees, and landscape covers 70–110 and 250–290.
     * The gaps between these bands and -1 (unknown) give UNSPECIFIED, e.g. 95 gives landscape and
     * 30 gives unspecified.
     */
    private fun mapAngleToOrientation(angle: Int): Int = when {
        angle >= 340 && angle < 361 ||
            (angle in 0..20) ||
            angle in 160..200 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        angle in 250..290 ||
            angle in 70..110 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onOrientationChanged(orientationAngle: Int) {
        val convertedOrientation = mapAngleToOrientation(orientationAngle)
        listeners.forEach {
            val function = it.second
            function(convertedOrientation)
        }
        lastOrientation = convertedOrientation
    }

    fun removeListener(key: String) {
        listeners.removeAll { it.first == key }
    }

    fun removeListener(listener: (Int) -> Unit) {
        listeners.removeAll { it.second == listener }
    }

    companion object
}
