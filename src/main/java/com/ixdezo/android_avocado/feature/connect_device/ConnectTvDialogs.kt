/*
 * Shows the device-connection prompts (enter profile, enter main profile, thank you) as
 * full-screen error-style screens reached by navigation. Call attach first: each public method
 * reads the lateinit fragment through fragmentResources, so any earlier call throws. Each public
 * method loads its texts from the fragment's resources and passes them to showErrorDialog.
 * showErrorDialog builds the model, actions, style and animations, then navigates. If the fragment
 * has been collected, nothing is shown.
 */
package com.ixdezo.android_avocado.feature.connect_device

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import timber.log.Timber
import java.lang.ref.WeakReference

class ConnectTvDialogs {

    /**
     * Held weakly so this helper does not keep the fragment alive once it is gone.
     */
    private lateinit var fragment: WeakReference<Fragment>
    /**
     * Null once the fragment has been collected, which makes every navigate method skip without
     * showing anything.
     */
    private val fragmentResources: Resources?
        get() = fragment.get()?.resources
    /**
     * Looked up again on each read, so it always follows the fragment now held. The only read
     * happens inside runCatching in showErrorDialog, so a lookup failure there is logged rather
     * than thrown.
     */
    private val navController: NavController?
        get() = fragment.get()?.findNavController()
    /**
     * When true, showErrorDialog hides the logo and image and passes the flag on to the style.
     */
    private var childProfile: Boolean = false

    /**
     * Calling again replaces both the target fragment and the flag for every later dialog.
     */
    fun attach(fragment: Fragment, childProfile: Boolean) {
        this.fragment = WeakReference(fragment)
        this.childProfile = childProfile
    }

    /**
     * Gets a back toolbar title; the close action keeps its empty default.
     */
    fun navigateToEnterProfile(buttonAction: () -> Unit) {
        fragmentResources?.also { resources ->
            val title = resources.getString(R.string.new_device_dialog_enter_profile_title)
            val subtitle = resources.getString(R.string.new_device_dialog_enter_profile_subtitle)
            val buttonText = resources.getString(R.string.new_device_dialog_enter_profile_button)
            val backText = resources.getString(R.string.back)
            showErrorDialog(
                title,
                subtitle,
                buttonText,
                toolbarTitle = backText,
                buttonAction = buttonAction
            )
        }
    }

    /**
     * Same flow as navigateToEnterProfile, using the main-profile texts.
     */
    fun navigateToEnterMainProfile(buttonAction: () -> Unit) {
        fragmentResources?.also { resources ->
            val title = resources.getString(R.string.new_device_dialog_enter_main_profile_title)
            val subtitle = resources.getString(R.string.new_device_dialog_enter_main_profile_subtitle)
            val buttonText = resources.getString(R.string.new_device_dialog_enter_main_profile_button)
            val backText = resources.getString(R.string.back)
            showErrorDialog(
                title,
                subtitle,
                buttonText,
                toolbarTitle = backText,
                buttonAction = buttonAction
            )
        }
    }

    /**
     * Has no toolbar title, so the style receives null for it; closeAction is a no-op unless one
     * is given.
     */
    fun navigateThankYouPage(closeAction: () -> Unit = {}, buttonAction: () -> Unit) {
        fragmentResources?.also { resources ->
            val title = resources.getString(R.string.new_device_dialog_thank_you_title)
            val subtitle = resources.getString(R.string.new_device_dialog_thank_you_subtitle)
            val buttonText = resources.getString(R.string.new_device_dialog_thank_you_button)
            showErrorDialog(
                title,
                subtitle,
                buttonText,
                closeAction = closeAction,
                buttonAction = buttonAction
            )
        }
    }

    private fun showErrorDialog(
        errorTitle: CharSequence,
        errorMessage: CharSequence,
        errorAction: CharSequence,
        errorImageRes: Int = ErrorLogo.ErrorViewLogo.defaultLogo.imageResId,
        toolbarTitle: String? = null,
        closeAction: () -> Unit = {},
        buttonAction: () -> Unit
    ) {
        // A second check, since the fragment can be collected between the resource read and this
        // call.
        val fragment = this.fragment.get() ?: return
        val style = ErrorFragmentStyle.ConnectNewDeviceStyle(toolbarTitle, false, childProfile)
        // For a child profile both values become -1 in place of the default logo and image.
        val errorLogo = ErrorLogo.ErrorViewLogo(
            logoResId = if (!childProfile) ErrorLogo.ErrorViewLogo.defaultLogo.logoResId else -1,
            imageResId = if (!childProfile) errorImageRes else -1
        )
        // Both the button and close actions list CloseScreenAction before their bound callback.
        // The callbacks are bound to the fragment under fixed keys, one for the button and one for
        // close.
        ErrorFragment.createArguments(
            errorModel = ErrorModel(
                errorLogo,
                AlignmentText(errorMessage),
                false,
                errorAction,
                errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
                errorTitle = errorTitle
            ),
            errorAction = ErrorAction.CompositeAction(
                listOf(
                    ErrorAction.CloseScreenAction,
                    ErrorAction.CallbackAction("DialogAction").bindCallbackAction(fragment, buttonAction)
                )
            ),
            closeAction = ErrorAction.CompositeAction(
                listOf(
                    ErrorAction.CloseScreenAction,
                    ErrorAction.CallbackAction("DialogCloseAction").bindCallbackAction(fragment, closeAction)
                )
            ),
            style = style,
            showStartIconOnButton = false
        ).also { bundle ->
            val options = navOptions {
                anim {
                    enter = R.anim.nav_default_enter_anim
                    exit = R.anim.nav_default_exit_anim
                    popEnter = R.anim.nav_default_pop_enter_anim
                    popExit = R.anim.nav_default_pop_exit_anim
                }
            }
            // Any exception from navigation is logged here instead of reaching the caller; a null
            // controller shows nothing.
            runCatching {
                // The screen is made non-cancelable only when showErrorScreen returns a value; a
                // null result leaves it unchanged.
                ErrorFragment.showErrorScreen(bundle, options, navController)?.isCancelable = false
            }.onFailure {
                Timber.e("Navigation cannot be performed due to $it")
            }
        }
    }
}
