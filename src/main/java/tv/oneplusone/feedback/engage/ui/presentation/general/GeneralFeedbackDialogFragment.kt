/*
 * Shows the general feedback screen in a dialog and reports to the parent fragment manager how it
 * ended. Hilt injects deviceConfig before onCreate, where a valid config switches the dialog to
 * the full-screen style. onStart then lets the dialog window draw behind transparent system bars.
 * Both screen callbacks go through notifyResult, which publishes a boolean and closes the dialog.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.compose.content
import app.theme.AppTheme
import app.validation.Validatable
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.android_avocado.R
import javax.inject.Inject

@AndroidEntryPoint
class GeneralFeedbackDialogFragment : GeneralFeedbackFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // Inside AppTheme, as the other feedback dialogs draw their content.
        return content {
            AppTheme {
                GeneralFeedbackScreen(
                    onSubmitSuccess = { notifyResult(success = true) },
                    onDismiss = { notifyResult(success = false) }
                )
            }
        }
    }

    @Inject
    lateinit var deviceConfig: Validatable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, so this check sits in onCreate; an
        // invalid config keeps the default style.
        if(deviceConfig.isValid()) {
            setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once a dialog has been created; with no dialog, nothing is
        // changed.
        dialog?.window?.let { window ->
            configureWindow(window)
        }
    }




    private fun configureWindow(window: Window) {
        window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    private fun notifyResult(success: Boolean) {
        // A listener registered for SHORTS_GENERAL_RESULT on the parent fragment manager receives
        // true after a submit and false after a dismiss.
        parentFragmentManager.setFragmentResult(SHORTS_GENERAL_RESULT, bundleOf(SHORTS_GENERAL_SUCCESS to success))
        dismissAllowingStateLoss()
    }

    companion object {
        const val SHORTS_GENERAL_RESULT = "shorts_general_result"
        const val SHORTS_GENERAL_SUCCESS = "shorts_general_success"
    }
}
