/*
 * Represents video orientation as either locked to portrait or landscape, or following the device
 * sensor, and each case answers isPortrait.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

sealed class VodOrientation {
    abstract val isPortrait: Boolean

    sealed class Locked : VodOrientation() {
        data object LockedPortrait : Locked() {
            override val isPortrait: Boolean = true
        }

        data object LockedLandscape : Locked() {
            override val isPortrait: Boolean = false
        }
    }

    data class Sensor(
        private val deviceOrientationPortrait: Boolean?
    ) : VodOrientation() {
        /**
         * An unknown device orientation counts as portrait.
         */
        override val isPortrait: Boolean
            get() = deviceOrientationPortrait ?: true
    }
}
