/*
 * Implements AuthListener by turning each auth outcome into a full-screen error page or a
 * navigation to the login error fragment. It holds the host fragment only through a WeakReference,
 * and every entry point returns without showing anything once the fragment, its context, resources
 * or NavController are gone. Most outcomes load strings from resources and pass them to
 * showErrorScreen, which packs them into an ErrorModel, binds the primary and close callbacks to
 * the fragment, and navigates with slide animations. onError instead registers a Boolean result
 * listener under "bundleKeyProceedAuthComplete" and then navigates to errorFragment with the
 * number and token.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorActionHelper
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.observeNavResult
import com.ixdezo.android_avocado.feature.auth.error.LoginErrorFragmentArgs
import com.ixdezo.android_avocado.feature.auth.setupAnimations
import com.ixdezo.android_avocado.helpers.extention.showToast
import com.ixdezo.android_avocado.util.withClickableSpan
import java.lang.ref.WeakReference
import app.ui.ext.ClipboardUtils

class LoginErrorNavigatorImpl(
    fragment: Fragment,
    private val analyticsManager: AnalyticsManager,
) : AuthListener {

    /**
     * Weak so that this object does not keep a destroyed fragment alive. The getters below re-read
     * it on every access and become null together with it.
     */
    private val fragmentRef = WeakReference(fragment)

    private val context: Context?
        get() = fragmentRef.get()?.context

    private val resources: Resources?
        get() = context?.resources

    private val navController: NavController?
        get() = fragmentRef.get()?.findNavController()

    /**
     * Defaults give the login style, the default logo, disabled bottom text, and a Phone bottom
     * text built from secondaryText (an empty string when it is null).
     */
    private fun showErrorScreen(
        title: CharSequence,
        errorText: CharSequence,
        primaryText: CharSequence,
        secondaryText: String? = null,
        logo: ErrorLogo.ErrorViewLogo = ErrorLogo.ErrorViewLogo.defaultLogo(),
        closeCallback: (() -> Unit)? = null,
        callback: () -> Unit,
        bottomTextType: BottomTextType? = BottomTextType.Phone(secondaryText.orEmpty()),
        style: ErrorFragmentStyle = ErrorFragmentStyle.LoginStyle,
        bottomTextEnabled: Boolean = false,
    ) {
        val fragment = fragmentRef.get() ?: return
        // The mapping is: errorText goes into modelTitle, primaryText into errorText, and title
        // into closeAfterAction. The third argument, false, is passed by position.
        val errorModel = ErrorModel(
            errorViewLogo = logo,
            modelTitle = AlignmentText(errorText),
            false,
            errorText = primaryText,
            errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
            closeAfterAction = title,
            bottomTextEnabled = bottomTextEnabled,
            bottomTextType = bottomTextType,
        )
        val slideAnimations: NavOptionsBuilder.() -> Unit = {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popEnter = R.anim.slide_in_left
                popExit = R.anim.slide_out_right
            }
        }
        // The primary button runs callback, bound to the fragment under the "DialogAction" key.
        val errorAction = ErrorActionHelper.bindCallbackAction(
            ErrorAction.CallbackAction("DialogAction"), fragment, callback)

        // Without a closeCallback, the close action simply closes the screen; with one, it is
        // bound under "DialogClose".
        val extrasAction = closeCallback?.let {
            ErrorActionHelper.bindCallbackAction(
            ErrorAction.CallbackAction("DialogClose"), fragment, it)
        } ?: ErrorAction.CloseScreenAction

        val extras = ErrorAction.CompositeAction(
            actions = listOf(extrasAction),
        )
        // clearBackStack is false, so the calling screen stays beneath the error page.
        ErrorFragment.showErrorScreen(
            args = ErrorFragment.createArguments(
                errorModel,
                errorAction,
                clearBackStack = false,
                extrasAction = extras,
                errorFragmentStyle = style,
            ),
            navOptions = navOptions(slideAnimations),
            navController = navController,
        )
    }

    /**
     * The caller's action becomes the primary button callback. The title string is the same one
     * that onFailure uses.
     */
    override fun onSuccess(action: () -> Unit) {
        val resources = resources ?: return
        val title = resources.getString(R.string.error_title_on_success)
        val errorText = resources.getString(R.string.reset_password_screen_text)
        val primary = resources.getString(R.string.error_action_on_success)
        showErrorScreen(
            title = title,
            errorText = errorText,
            primaryText = primary,
            callback = action,
        )
    }

    override fun onFailure(action: () -> Unit) {
        // Logged before the resource check, so the event is recorded even when no page can be
        // shown.
        analyticsManager.authEvents().logUnsuccessEmailAuth()
        val resources = resources ?: return
        val title = resources.getString(R.string.error_title_on_success)
        val primary = resources.getString(R.string.error_action_on_fail)
        val errorText = resources.getString(R.string.error_on_email_fail)
        // Here the failure message fills errorText and the action string fills primaryText.
        showErrorScreen(
            title = title,
            errorText = errorText,
            primaryText = primary,
            callback = action,
        )
    }

    override fun onLoginWithToken(accountName: String, backExtraAction: () -> Unit) {
        val ctx = context ?: return
        val resources = resources ?: return

        val number = resources.getString(R.string.debug_phone_number)
        val title = resources.getString(R.string.login_with_token_error)
        // The literal "%s" fills the second format argument, so the formatted text still contains
        // a %s placeholder.
        val errorText = resources.getString(R.string.login_with_token_error_text, accountName, "%s")
        // The lambda given to withClickableSpan copies number, just as the primary callback does.
        val errorTextWithPhoneNumber = errorText.withClickableSpan(ctx, number) {
            ClipboardUtils.copyToClipboard(ctx, number)
        }
        val primaryText = resources.getString(R.string.login_with_token_primary_text)
        // backExtraAction becomes the close action. The primary action copies the number and shows
        // a toast instead of calling back to the caller.
        showErrorScreen(
            title = title,
            errorText = errorTextWithPhoneNumber,
            primaryText = primaryText,
            secondaryText = number,
            closeCallback = backExtraAction,
            callback = {
                ClipboardUtils.copyToClipboard(ctx, number)
                ctx.showToast(resources.getString(R.string.auth_copy_phone_number_toast), true)
            },
        )
    }

    /**
     * Uses the connection logo and the unknown-error style, with no bottom text type but with
     * bottom text enabled.
     */
    override fun onCancel(action: () -> Unit) {
        val resources = resources ?: return
        val title = resources.getString(R.string.logo_description)
        val errorText = resources.getString(R.string.user_canceled_login)
        val primaryText = resources.getString(R.string.txt_refresh_button)
        showErrorScreen(
            title = title,
            errorText = errorText,
            primaryText = primaryText,
            logo = ErrorLogo.ErrorViewLogo.connectionLogo(),
            callback = action,
            bottomTextType = null,
            style = ErrorFragmentStyle.UnknownErrorStyle,
            bottomTextEnabled = true,
        )
    }

    override fun onError(phoneNumber: String, token: String, action: (Boolean) -> Unit) {
        // Both the controller and the activity are required; the activity serves as the lifecycle
        // owner for the result.
        val navController = navController ?: return
        val owner = fragmentRef.get()?.activity ?: return
        // Registered before navigate, so a Boolean result under this key reaches action.
        navController.observeNavResult<Boolean>(
            owner = owner,
            bundleKey = "bundleKeyProceedAuthComplete",
            action = action,
        )
        val animationBuilder: NavOptionsBuilder.() -> Unit = { setupAnimations() }
        // The number and token are passed to the error fragment as its arguments.
        val args = LoginErrorFragmentArgs.Builder(phoneNumber, token).build().toBundle()
        navController.navigate(
            R.id.errorFragment,
            args,
            navOptions(animationBuilder),
        )
    }
}
