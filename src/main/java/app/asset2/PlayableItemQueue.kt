/*
 * Keeps an ordered list of playable items with a cursor on the current one; advancing, selecting
 * by uuid and uuid lookup move that cursor, and a committed index is copied from it on save or
 * lookup.
 */
package app.asset2

class PlayableItemQueue(val playableItems: List<PlayableItem>) {
    private var currentIndex = 0
    /**
     * -1 means nothing has been committed yet.
     */
    private var lastCommittedIndex = -1

    val current: PlayableItem?
        get() = if (currentIndex >= 0) playableItems.getOrNull(currentIndex) else null

    /**
     * False for an empty list, since size - 1 is then -1.
     */
    val hasNext: Boolean
        get() = currentIndex < playableItems.size - 1

    fun next() {
        // At the last item the cursor stays where it is.
        if (hasNext) currentIndex++
    }

    /**
     * An unknown id leaves the cursor unchanged; with duplicate uuids the first match wins.
     */
    fun selectById(id: String) {
        for (i in playableItems.indices) {
            if (playableItems[i].uuid == id) {
                currentIndex = i
                break
            }
        }
    }

    fun setLastPositionAt(index: Int, positionSec: Int) {
        playableItems[index].lastPositionSec = positionSec
    }

    /**
     * Besides returning the index, a match also moves and commits the cursor; -1 means no match
     * and no change.
     */
    fun indexOfUuid(lastPlayedUuid: String): Int {
        val index = playableItems.indexOfFirst { it.uuid == lastPlayedUuid }
        if (index != -1) {
            currentIndex = index
            lastCommittedIndex = index
        }
        return index
    }

    fun saveCurrentIndex() {
        lastCommittedIndex = currentIndex
    }
}
