/*
 * Contract for reading and storing a brightness as a float value.
 */
package com.ixdezo.android_avocado.config

interface BrightnessManager {
    fun getBrightness(): Float
    fun setBrightness(brightness: Float)
}
