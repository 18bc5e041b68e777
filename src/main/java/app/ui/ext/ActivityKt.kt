/*
 * Reports a false state change only when the activity implements StateListener.
 */
package app.ui.ext

import android.app.Activity
import app.media.StateListener

fun Activity.resetLoading(){
    (this as? StateListener)?.onStateChanged(false)
}
