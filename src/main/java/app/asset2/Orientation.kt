/*
 * Models screen orientation as either sensor-driven, following the device's reported value, or
 * locked to portrait or landscape, each exposing one isPortrait flag.
 */
package app.asset2

sealed class Orientation {
    abstract val isPortrait: Boolean

    data class Sensor(private val deviceOrientationPortrait: Boolean?) : Orientation() {
        /**
         * An unknown (null) device orientation is treated as portrait.
         */
        override val isPortrait: Boolean
            get() = deviceOrientationPortrait ?: true
    }

    sealed class LockedOrientation : Orientation() {
        data object LockedPortrait : LockedOrientation() {
            override val isPortrait: Boolean = true
        }

        data object LockedLandscape : LockedOrientation() {
            override val isPortrait: Boolean = false
        }
    }
}
