/*
 * Turns login failures into navigation. Three cases build an error screen from string resources
 * and pass the caller's callbacks to its buttons. The multi-account case navigates to its own
 * destination and reports the user's choice back through a navigation result. Every entry point
 * reaches the fragment through a weak reference and quietly does nothing when the fragment is gone
 * or detached.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.base.observeNavResult
import com.ixdezo.android_avocado.feature.auth.error.MultiAccountErrorFragmentArgs
import com.ixdezo.android_avocado.feature.auth.withAnimation
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.insertClickableText
import app.ui.ext.dialPhone
import java.lang.ref.WeakReference

class LoginErrorNavigationImpl(
    fragment: Fragment,
    private val analyticsManager: AnalyticsManager
) : LoginErrorNavigation {

    /**
     * The fragment is held weakly so that this object never keeps a destroyed fragment alive; each
     * getter below re-reads the reference on every access.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Null as well if the fragment is still referenced but not attached.
     */
    private val currentContext: Context? get() = fragmentRef.get()?.context
    private val navController: NavController? get() = fragmentRef.get()?.findNavController()
    private val resources: Resources? get() = currentContext?.resources

    /**
     * Shared builder for the generic error screen. A null phoneNumber becomes an empty bottom-text
     * phone. A null backExtraAction leaves the close button as a plain screen close; otherwise the
     * callback is bound to the fragment and wrapped in a single-item composite.
     */
    private fun navigateToGeneralLoginError(
        errorTitle: CharSequence,
        errorMessage: CharSequence,
        errorAction: CharSequence,
        phoneNumber: String? = null,
        backExtraAction: (() -> Unit)? = null,
        buttonAction: () -> Unit
    ) {
        // Returns before anything is built or shown once the fragment has been collected.
        val fragment = fragmentRef.get() ?: return
        val errorFragmentStyle = ErrorFragmentStyle.LoginStyle
        val errorModel = ErrorModel(
            errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo,
            errorMessage = AlignmentText(errorMessage),
            false,
            errorAction = errorAction,
            errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
            errorTitle = errorTitle,
            bottomText = BottomTextType.Phone(phoneNumber.orEmpty())
        )
        // The main button's callback is bound to the fragment under the key "DialogAction", and
        // the optional back callback under "DialogClose".
        val dialogButtonAction = ErrorAction.CallbackAction("DialogAction").bindCallbackAction(fragment, buttonAction)
        val backButtonAction = backExtraAction?.let {
            ErrorAction.CallbackAction("DialogClose").bindCallbackAction(fragment, it)
        } ?: ErrorAction.CloseScreenAction
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArguments(
                errorModel = errorModel,
                errorAction = dialogButtonAction,
                closeAction = ErrorAction.CompositeAction(listOf(backButtonAction)),
                style = errorFragmentStyle,
                showStartIconOnButton = false
            ),
            navOptions {
                anim {
                    enter = R.anim.nav_default_enter_anim
                    exit = R.anim.nav_default_exit_anim
                    popEnter = R.anim.nav_default_pop_enter_anim
                    popExit = R.anim.nav_default_pop_exit_anim
                }
            },
            navController
        )
    }

    override fun navigateBack(action: () -> Unit) {
        // The expired-login event is logged before the resource check, so it is recorded even when
        // no screen can be shown.
        analyticsManager.firebaseTracker.logLoginExpired()
        // Resources are null when the fragment is collected or detached; in that case nothing is
        // shown and action is never called.
        val resources = this.resources.takeIf { it != null } ?: return
        navigateToGeneralLoginError(
            errorTitle = resources.getString(R.string.error_general_title),
            errorMessage = resources.getString(R.string.error_token_expired),
            errorAction = resources.getString(R.string.error_try_again),
            buttonAction = action
        )
    }

    /**
     * Uses the same screen as navigateBack with different texts, but logs no analytics and adds no
     * back callback.
     */
    override fun navigateToMain(action: () -> Unit) {
        val resources = this.resources.takeIf { it != null } ?: return
        navigateToGeneralLoginError(
            errorTitle = resources.getString(R.string.error_general_title),
            errorMessage = resources.getString(R.string.error_try_again_later),
            errorAction = resources.getString(R.string.error_back_to_main),
            buttonAction = action
        )
    }

    override fun navigateToDeactivatedLoginError(accountName: String, backExtraAction: () -> Unit) {
        // Both context and resources are required, because the context also builds the clickable
        // span and dials the number.
        val context = this.currentContext.takeIf { it != null } ?: return
        val resources = this.resources.takeIf { it != null } ?: return
        val numberString = resources.getString(R.string.login_deactivated_support_number)
        val errorTitle = resources.getString(R.string.error_login_deactivated)
        // "%s" stays in the text so the support number can be inserted as a clickable span
        val errorMessageWithClickableText = resources.getString(
            R.string.error_login_deactivated_body,
            accountName,
            "%s"
        ).insertClickableText(
            context = context,
            insertString = numberString
        ) {
            // Tapping the inserted support number dials it; the same number is also passed as the
            // bottom phone text.
            context.dialPhone(numberString)
        }
        navigateToGeneralLoginError(
            errorTitle = errorTitle,
            errorMessage = errorMessageWithClickableText,
            errorAction = resources.getString(R.string.error_login_deactivated_button),
            phoneNumber = numberString,
            backExtraAction = backExtraAction
        ) {
            // The main button opens a fixed external link rather than calling back into the
            // caller.
            context.openLink("https://deeplink.example/Y3CP", true)
        }
    }

    override fun navigateToMultiAccountError(phoneNumber: String, token: String, action: (phone: Boolean) -> Unit) {
        // Both the nav controller and the activity must be available; if either is missing, no
        // observer is registered and no navigation happens.
        val navController = this.navController ?: return
        val activity = fragmentRef.get()?.activity ?: return
        // The result observer is registered before navigating, so the result is not lost. It is
        // scoped to the activity and keyed by "bundleKeyProceedAuthComplete".
        navController.observeNavResult(
            activity,
            "bundleKeyProceedAuthComplete"
        ) {
            // The callback gets true only when the result is exactly true; false, null or any
            // other value gives false.
            action.invoke(it == true)
        }
        val options = navOptions { withAnimation() }
        // Phone number and token reach the destination as its typed arguments, converted to a
        // bundle.
        navController.navigate(
            R.id.loginErrorFragment,
            MultiAccountErrorFragmentArgs.Builder(phoneNumber, token).build().toBundle(),
            options
        )
    }
}
