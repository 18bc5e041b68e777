/*
 * Runs action when an Enter key event arrives or the IME reports the Done action.
 */
package com.ixdezo.android.core.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class OnActionDoneListener : TextView.OnEditorActionListener {
    lateinit var action: () -> Unit
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            action.invoke()
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after action.
        return false
    }
}
