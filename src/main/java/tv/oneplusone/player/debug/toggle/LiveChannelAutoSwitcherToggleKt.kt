/*
 * Defines a private four-key D-pad sequence: right, right, then down, down.
 */
package tv.oneplusone.player.debug.toggle

import android.view.KeyEvent

private val switchPattern = buildList {
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
    repeat(2) {
        add(KeyEvent.KEYCODE_DPAD_DOWN)
    }
}
