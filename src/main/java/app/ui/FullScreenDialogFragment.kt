/*
 * Base dialog fragment that fills the whole screen edge to edge, with a transparent window
 * background and its own enter and exit animations. It pads its content view using the activity's
 * insets provider, and subclasses can override styleRes to change the theme.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import app.ui.ext.requireInsetsProvider
import com.ixdezo.android_avocado.R

open class FullScreenDialogFragment : DialogFragment() {

    open val styleRes: Int = R.style.FullscreenDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or styleRes has no effect.
        setStyle(STYLE_NORMAL, styleRes)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { configureWindow(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.requireInsetsProvider().applyPaddingTo(view)
    }

    private fun configureWindow(window: Window) {
        // Lets content draw under the system bars; the inset padding applied in onViewCreated
        // keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(R.style.FullscreenDialogAnimation)
    }
}
