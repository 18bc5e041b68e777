/*
 * Shows the "connect new device" error screen for a fragment and runs caller callbacks when the
 * user closes it or presses its button. attachFragment must be called first: it sets the lateinit
 * fragment reference and the compact flag, and any earlier use throws. The fragment is held only
 * weakly, so if it has been collected, showing does nothing. showConnectNewDeviceError loads the
 * three texts and passes them to showErrorDialog. That method builds the error model, the close
 * and button actions and the argument bundle, then navigates with bottom slide animations.
 */
package app.error.dialog

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import java.lang.ref.WeakReference
import logging.Logger2

class ConnectNewDeviceErrorHelper {

    /**
     * In compact mode both the logo and the image ids are set to -1 instead of real resources.
     */
    private var compactMode = false
    private lateinit var fragmentRef: WeakReference<Fragment>

    /**
     * Resolved again on each access, so it follows the fragment's current NavController or is null
     * once the fragment is gone.
     */
    private val navController: NavController?
        get() = fragmentRef.get()?.findNavController()

    private val resources: Resources?
        get() = fragmentRef.get()?.resources

    private fun showErrorDialog(
        topTitle: CharSequence,
        centralTitle: CharSequence,
        buttonText: CharSequence,
        closeButtonIcon: Int = ErrorLogo.ErrorViewLogo.timeoutLogo.imageResId,
        tag: String? = null,
        closeAction: () -> Unit = { },
        buttonAction: () -> Unit
    ) {
        // Without a live fragment nothing is built or shown, and neither callback is ever run.
        fragmentRef.get()?.let { fragment ->
            val errorModel = ErrorModel(
                ErrorLogo.ErrorViewLogo(
                    logoResId = if (compactMode) -1 else ErrorLogo.ErrorViewLogo.timeoutLogo.logoResId,
                    imageResId = if (compactMode) -1 else closeButtonIcon
                ),
                AlignmentText(centralTitle),
                false,
                buttonText,
                errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
                errorTitle = topTitle
            )

            // The optional tag becomes the style title; the close button is visible and back is
            // disabled.
            val fragmentStyle = ErrorFragmentStyle.ConnectNewDeviceStyle(title = tag, isCloseVisible = true, backEnabled = false)
            // Closing runs the two steps in list order: the screen closes, then the caller's
            // closeAction, bound to the fragment, is invoked.
            val closeButtonAction = ErrorAction.CompositeAction(
                listOf(
                    ErrorAction.CloseScreenAction,
                    ErrorAction.CallbackAction("DialogCloseAction").bindCallbackAction(
                        fragment = fragment,
                        callback = closeAction
                    )
                )
            )

            // The main button follows the same close-then-callback order with buttonAction.
            val errorButtonAction = ErrorAction.CompositeAction(
                listOf(
                    ErrorAction.CloseScreenAction,
                    ErrorAction.CallbackAction("DialogAction").bindCallbackAction(
                        fragment = fragment,
                        callback = buttonAction
                    )
                )
            )

            val bundle = ErrorFragment.createArguments(
                errorModel = errorModel,
                errorAction = errorButtonAction,
                closeAction = closeButtonAction,
                style = fragmentStyle,
                showStartIconOnButton = false,
            )

            val navigationOptions = navOptions { configureNavOptions(this) }
            // Navigation failures, including a null controller rejected by showErrorScreen, are
            // caught and logged instead of crashing.
            runCatching { ErrorFragment.showErrorScreen(bundle = bundle, builder = navigationOptions, controller = navController) }
                .onFailure { Logger2.error("Navigation cannot be performed due to $it") }
        }
    }

    private fun configureNavOptions(builder: NavOptionsBuilder) {
        builder.anim { configureAnimations(this) }
    }

    /**
     * Push and pop both use the slide-in and slide-out bottom animations, so the screen enters and
     * leaves the same way.
     */
    private fun configureAnimations(builder: AnimBuilder) {
        builder.enter = R.anim.slide_in_bottom
        builder.exit = R.anim.slide_out_bottom
        builder.popEnter = R.anim.slide_in_bottom
        builder.popExit = R.anim.slide_out_bottom
    }

    fun attachFragment(fragment: Fragment, compactMode: Boolean) {
        this.fragmentRef = WeakReference(fragment)
        this.compactMode = compactMode
    }

    fun showConnectNewDeviceError(
        closeAction: () -> Unit = { },
        buttonAction: () -> Unit
    ) {
        // Without resources, meaning the fragment is gone, no texts are loaded and no dialog is
        // shown.
        resources?.let {
            val topTitle = it.getString(R.string.profiles_screen_shared_profile_error_title)
            val centralTitle = it.getString(R.string.profiles_screen_shared_profile_error_subtitle)
            val buttonText = it.getString(R.string.profiles_screen_shared_profile_error_button)
            showErrorDialog(
                topTitle,
                centralTitle,
                buttonText,
                closeAction = closeAction,
                buttonAction = buttonAction
            )
        }
    }
}
