/*
 * Adds snackbar and toast helpers on top of BaseFragment. The companion's extension functions look
 * up a root view by id, in an activity or in a fragment's own view, and hand a simple message
 * config to SnackbarHelper; they return silently when that view is missing. The instance methods
 * substitute a fallback string for a null message and keep at most one action snackbar on screen.
 * They also expose session checks and the bottom navigation flag. Because
 * updateBottomNavVisibility is routed through reload(), a subclass overriding reload changes what
 * happens on view creation and resume.
 */
package com.ixdezo.android_avocado.base

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import app.ui.ext.KeyboardUtils
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper

/**
 * BaseFragment plus snackbar and toast helpers. Here reload() is what applies bottom navigation
 * visibility.
 */
abstract class BaseSnackbarFragment<out VM : BaseViewModel> : BaseFragment<VM>(), Reloadable {

    companion object {

        fun Activity.showSnackbarMessage(
            snackbarId: Int,
            message: String
        ) {
            val rootView = findViewById<View>(snackbarId) ?: return
            // May be null when the activity has no such view; it is passed on as is.
            val bottomNav = findViewById<View>(R.id.bottomNavigationMain)

            SnackbarHelper.show(
                config = SnackbarConfig.SimpleConfig(message),
                rootView = rootView,
                bottomNavView = bottomNav
            )
        }

        fun Activity.showSnackbarOnView(
            snackbarId: Int,
            message: String
        ) {
            val rootView = findViewById<View>(snackbarId) ?: return
            val bottomNav = findViewById<View>(R.id.bottomNavigationMain)

            SnackbarHelper.show(
                config = SnackbarConfig.SimpleConfig(message),
                rootView = rootView,
                bottomNavView = bottomNav
            )
        }

        fun Fragment.showSnackbarForFragment(
            snackbarId: Int,
            bottomNavId: Int?,
            message: String
        ) {
            val rootView = view?.findViewById<View>(snackbarId) ?: return
            // Searched only when an id is given, and only inside the fragment's own view, not the
            // activity.
            val bottomNav = bottomNavId?.let {
                view?.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(it)
            }

            SnackbarHelper.show(
                config = SnackbarConfig.SimpleConfig(message),
                rootView = rootView,
                bottomNavView = bottomNav
            )
        }

        fun Activity.showSnackbarWithDefault(
            snackbarId: Int,
            message: String?
        ) {
            val rootView = findViewById<View>(snackbarId) ?: return
            // Falls back to the default_error text, and no bottom navigation view is passed here.
            val resolvedMessage = message ?: getString(R.string.default_error)

            SnackbarHelper.show(
                config = SnackbarConfig.SimpleConfig(resolvedMessage),
                rootView = rootView
            )
        }
    }

    /**
     * Last action snackbar shown; showSnackBarAction checks it to avoid stacking a second one.
     */
    private var snackbar: Snackbar? = null
    protected open fun onFailure(failure: Failure) {}

    override fun reload() {
        // Must go through super: a plain call would hit the override below, which calls reload()
        // again and recurses forever.
        super.updateBottomNavVisibility()
    }

    override fun updateBottomNavVisibility() {
        // BaseFragment calls this from onViewCreated and onResume, so both end up in reload().
        reload()
    }

    /**
     * Returns null when there is no activity and Unit after hiding the keyboard.
     */
    protected fun dismissActivityCallback(): Unit? = activity?.let { KeyboardUtils.hideKeyboard(it) }

    protected fun showToastResource(@StringRes idRes: Int) {
        // Does nothing when the fragment has no context.
        context?.getString(idRes)?.let(::showToast)
    }

    protected fun showToast(message: String?) {
        // A null message falls back to general_service_unavailable, or to an empty string if there
        // is no context. The text is shown as a snackbar on R.id.rootView, and requireActivity
        // throws when the fragment is detached.
        val toastMessage = message ?: context?.getString(R.string.general_service_unavailable).orEmpty()
        requireActivity().showSnackbarOnView(
            snackbarId = R.id.rootView,
            message = toastMessage
        )
    }

    /**
     * Show a snackbar action
     * @param message - string resource to be shown
     * @param actionText - action text
     * @param snackBarId - resource id of a view in the fragment's layout to which snackbar is bound
     * @param onActionClick - action click callback
     */
    protected fun showSnackBarAction(
        @StringRes message: Int,
        @StringRes actionText: Int,
        @IdRes snackBarId: Int = R.id.bottomContainer,
        onActionClick: () -> Unit
    ) {
        // After the previous snackbar is dismissed, isShown is false and a new one may be created.
        if (snackbar?.isShown == true) return
        val rootView = view?.findViewById<View>(snackBarId) ?: return
        val config = SnackbarConfig.ActionConfig(
            message = getString(message),
            actionLabel = getString(actionText),
            action = onActionClick
        )
        // The root view is also passed as the bottom navigation view.
        val snackbarInstance = SnackbarHelper.create(
            config = config,
            rootView = rootView,
            bottomNavView = rootView
        )
        snackbarInstance.show()
        snackbar = snackbarInstance
    }

    fun showSnackBarMessage(@IdRes snackbarId: Int, message: String?) {
        // Same fallback as showToast: general_service_unavailable, or empty without a context.
        val text = message ?: context?.getString(R.string.general_service_unavailable).orEmpty()
        requireActivity().showSnackbarMessage(snackbarId, text)
    }

    protected fun BaseSnackbarFragment<*>.isGuestUser(): Boolean = userSessionState.isGuest()

    protected fun BaseSnackbarFragment<*>.isVerifiedUser(): Boolean = userSessionState.isVerified()

    protected fun BaseSnackbarFragment<*>.isBlockedUser(): Boolean = userSessionState.isBlocked()

    protected fun isBottomNavVisible(): Boolean = bottomNavVisible

    /**
     * Returns true one time after an orientation has been changed.
     */
    protected fun consumeOrientationChanged(): Boolean {
        // The flag is set by the listener that BaseFragment.restoreOrientation registers.
        // Resetting it here makes a second call return false until the orientation changes again.
        val changed = orientationChanged
        orientationChanged = false
        return changed
    }

    protected fun setBottomNavVisible(visible: Boolean) {
        // Only stores the flag; the bar changes on the next updateBottomNavVisibility or reload
        // call.
        bottomNavVisible = visible
    }
}
