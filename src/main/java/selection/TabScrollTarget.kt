/*
 * Receives a request to scroll to a list position and move focus to the given index.
 */
package selection

interface TabScrollTarget {
    fun scrollToPosition(position: Int, focusIndex: Int)
}
