/*
 * Stores the latest position for each asset id and calls every listener at once, in the order they
 * were added, on each set, even when the value is unchanged.
 */
package com.ixdezo.android_avocado.feature.videoplayer.lastlocation

class LastLocationHolder {
    private val positions = LinkedHashMap<String, Int>()

    private val listeners = mutableListOf<LastLocationListener>()

    private fun notifyListeners(assetId: String, location: Int) {
        listeners.forEach { it.onPositionChanged(assetId, location) }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice.
     */
    fun addListener(listener: LastLocationListener) {
        listeners.add(listener)
    }

    fun setPosition(assetId: String, location: Int) {
        positions[assetId] = location
        notifyListeners(assetId, location)
    }

    fun removeListener(listener: LastLocationListener) {
        listeners.remove(listener)
    }
}
