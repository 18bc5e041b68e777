/*
 * Defines a private ten-key D-pad sequence: three left, three right, two left, then two right.
 */
package tv.oneplusone.player.debug.toggle

import android.view.KeyEvent

private val testVideoPattern = buildList {
    repeat(3) {
        add(KeyEvent.KEYCODE_DPAD_LEFT)
    }
    repeat(3) {
        add(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_LEFT)
    }
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
}
