/*
 * Defines a private twelve-key D-pad sequence: two left, two right, four left, then four right.
 */
package tv.oneplusone.player.debug.toggle

import android.view.KeyEvent

private val debugPanelPattern = buildList {
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_LEFT)
    }
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
    repeat(4) {
        add(KeyEvent.KEYCODE_DPAD_LEFT)
    }
    repeat(4) {
        add(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
}
