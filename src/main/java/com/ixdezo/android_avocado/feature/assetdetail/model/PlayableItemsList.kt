/*
 * Wraps a fixed list of playable items with a cursor, currentIndex, that callers move by stepping
 * forward or by selecting a uuid, and the item at the cursor is the current one. Resume positions
 * are written straight into the item objects.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

class PlayableItemsList(private val playableItems: List<PlayableItem>) {

    private var currentIndex = 0
    private var savedIndex = -1

    fun getCurrentItem(): PlayableItem? = playableItems.getOrNull(currentIndex)

    /**
     * False on an empty list, since size - 1 is then -1.
     */
    fun hasNext(): Boolean = currentIndex < playableItems.size - 1

    fun getPlayableItems(): List<PlayableItem> = playableItems

    fun moveToNext() {
        if (hasNext()) {
            currentIndex++
        }
    }

    /**
     * An unknown id leaves the cursor where it was.
     */
    fun selectItemById(id: String) {
        for (i in playableItems.indices) {
            val item = playableItems[i]
            if (item.uuid == id) {
                currentIndex = i
                break
            }
        }
    }

    /**
     * The index must be in range, or the list lookup throws.
     */
    fun setItemLastPosition(index: Int, location: Int) {
        playableItems[index].lastPositionSec = location
    }

    /**
     * Returns -1 and changes nothing when no item has that uuid.
     */
    fun selectIndexByUuid(lastPlayedUuid: String): Int {
        val index = playableItems.indexOfFirst { it.uuid == lastPlayedUuid }
        if (index != -1) {
            currentIndex = index
            savedIndex = index
        }
        return index
    }

    fun saveCurrentIndex() {
        savedIndex = currentIndex
    }
}
