/*
 * Holds a play button's icon id and title, with a shared EMPTY value.
 */
package app.asset2

data class PlayButtonState(val iconId: Int, val title: String) {
    companion object {
        val EMPTY = PlayButtonState(-1, "")
    }
}
