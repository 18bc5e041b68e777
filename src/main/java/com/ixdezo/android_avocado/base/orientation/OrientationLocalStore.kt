/*
 * Keeps the last orientation mode it was given; the value is null until setMode runs.
 */
package com.ixdezo.android_avocado.base.orientation

class OrientationLocalStore {

    private var mode: OrientationMode? = null

    fun setMode(mode: OrientationMode?) {
        this.mode = mode
    }

}
