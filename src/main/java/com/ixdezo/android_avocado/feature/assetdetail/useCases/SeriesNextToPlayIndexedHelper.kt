package com.ixdezo.android_avocado.feature.assetdetail.useCases

object SeriesNextToPlayIndexedHelper {

    /**
     * Example: index 3, credits at 1150 s. A position of 1200 returns 4, and 600 returns 3.
     */
    fun nextToPlayIndex(
        indexOfCurrent: Int,
        lastLocation: Int,
        closingCreditsStart: Int,
    ): Int {
        // This may be one past the last index. It is not bounds-checked here.
        val previousNext = indexOfCurrent + 1
        return when {
            // No position saved yet: move on to the next item
            lastLocation == 0 -> {
                previousNext
            }
            // Playback reached the closing credits: move on to the next item
            closingCreditsStart != 0 && lastLocation >= closingCreditsStart -> {
                previousNext
            }
            else -> {
                indexOfCurrent
            }
        }
    }
}
