/*
 * Holds a value slider's level and slide flags; isSlideInProgress can be changed in place.
 */
package app.valueslider

data class ValueSliderViewState(
    val currentLevel: Float = 0f,
    val slideAndClick: Boolean = false,
    var isSlideInProgress: Boolean = false
)
