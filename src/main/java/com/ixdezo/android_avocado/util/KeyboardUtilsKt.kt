/*
 * Reads and observes on-screen keyboard visibility through IME window insets.
 */
package com.ixdezo.android_avocado.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixdezo.android_avocado.helpers.extention.findActivity

val View.isKeyboardVisible: Boolean
    get() {
        // Returns false when the context has no activity, the window has no decor view or root
        // insets are not yet available.
        val activity = context.findActivity() ?: return false
        val rootView = activity.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(rootView)
        return insets?.isVisible(
            WindowInsetsCompat.Type.ime()
        ) == true
    }

fun View.removeKeyboardListener() {
    // Clears whatever insets listener this view has, including ones set by other code.
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

fun View.setKeyboardListener(onKeyboard: (Boolean) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
        onKeyboard(insets.isVisible(WindowInsetsCompat.Type.ime()))
        // Passing the insets on keeps the view's default insets handling.
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
