/*
 * Holds the video screen's orientation mode in LiveData, starting in sensor mode, and derives from
 * it whether aspect-ratio control is enabled. Locking stashes the current mode and forces
 * landscape, unlocking restores the stashed mode, and sensor updates apply only while in sensor
 * mode. Values are set directly, so calls belong on the main thread.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ixdezo.android_avocado.feature.assetdetail.model.VodOrientation

class VodOrientationDelegateImpl : VodOrientationDelegate {

    private var savedOrientation: VodOrientation? = null

    val orientationData: MutableLiveData<VodOrientation> =
        MutableLiveData(VodOrientation.Sensor(null))

    val enableAspectRatio: LiveData<Boolean> = orientationData.map { data ->
        data.isPortrait
    }

    fun applyLockedOrientation() {
        // A missing value counts as landscape, so the flip then locks to portrait.
        val currentIsPortrait = orientationData.value?.isPortrait ?: false
        val lockedOrientation = if (currentIsPortrait) {
            VodOrientation.Locked.LockedLandscape
        } else {
            VodOrientation.Locked.LockedPortrait
        }
        orientationData.value = lockedOrientation
    }

    /**
     * A saved value is restored once and then cleared; unlocking with nothing saved changes
     * nothing.
     */
    fun setLocked(isLocked: Boolean) {
        if (isLocked) {
            savedOrientation = orientationData.value
            orientationData.value = VodOrientation.Locked.LockedLandscape
        } else {
            savedOrientation?.let {
                orientationData.value = it
                savedOrientation = null
            }
        }
    }

    fun updateSensorOrientation(isPortrait: Boolean) {
        val orientationVal = orientationData.value
        // Locked modes ignore device rotation; only the sensor mode records it.
        if (orientationVal is VodOrientation.Sensor) {
            orientationData.value = orientationVal.copy(deviceOrientationPortrait = isPortrait)
        }
    }
}
