/*
 * Shows and hides the soft keyboard through InputMethodManager, for an activity's focused view or
 * for a given view. The object forwards to these extensions.
 */
package app.ui.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    val view = currentFocus
    // With no focused view there is no window token to hide from, so nothing happens.
    if (view != null && inputManager != null) {
        inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun View.showKeyboard() {
    val inputContext = this.context
    val inputManager = inputContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.showSoftInput(this, 1)
}

/**
 * Hides using this view's window token rather than the activity's focused view.
 */
fun View.hideKeyboardFromView() {
    val inputContext = this.context
    val inputManager = inputContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * The keyboard helpers for callers that pass the view rather than call on it.
 */
object KeyboardUtils {
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun hideKeyboard(view: View) = view.hideKeyboardFromView()

    fun showKeyboard(view: View) = view.showKeyboard()
}
