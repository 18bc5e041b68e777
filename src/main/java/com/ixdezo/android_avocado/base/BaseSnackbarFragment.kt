package com.ixdezo.android_avocado.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.util.showTooltip
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import app.ui.ext.ActivityUtils
import app.ui.ext.KeyboardUtils
import app.ui.ext.setVisibleOrGone
import app.injection.FragmentInjection
import locale.LocaleUpdater
import io.reactivex.disposables.CompositeDisposable
import com.ixdezo.android.data.util.logger.Logger
import session.UserSessionState
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper

/**
 * Same lifecycle base as BaseFragment, plus snackbar and toast helpers. Here reload() is what
 * applies bottom navigation visibility.
 */
abstract class BaseSnackbarFragment<out VM : BaseViewModel> : Fragment(), Reloadable {

    companion object {

        fun Activity.showSnackbarMessage(
            snackbarId: Int,
            message: String
        ) {
            // Shows nothing when the activity has no view with snackbarId.
            val rootView = findViewById<View>(snackbarId) ?: return
            // May be null when the activity has no bottom navigation; it is passed through
            // unchanged.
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
            // Both lookups are inside this fragment's own view, not the activity. Nothing is shown
            // once the view is destroyed or when it lacks snackbarId.
            val rootView = view?.findViewById<View>(snackbarId) ?: return
            // A null bottomNavId passes no bottom navigation view.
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
            // A null message falls back to default_error.
            val resolvedMessage = message ?: getString(R.string.default_error)

            SnackbarHelper.show(
                config = SnackbarConfig.SimpleConfig(resolvedMessage),
                rootView = rootView
            )
        }
    }

    abstract val viewModel: VM
    abstract val layoutResId: Int
    private var snackbar: Snackbar? = null
    lateinit var orientationManager: OrientationManager
    open lateinit var defaultOrientationResolver: OrientationResolver
    lateinit var languageProvider: LanguageProvider
    lateinit var userSessionState: UserSessionState
    private var orientationChanged = false
    open val orientationResolver by lazy { defaultOrientationResolver }
    /**
     * Visible by default. A subclass that hides it should call setBottomNavVisible before
     * onViewCreated, because reload() applies the flag there and again on each resume.
     */
    private var bottomNavVisible = true
    protected var provider = ""

    /**
     * Protected so subclasses can add their own subscriptions. onDestroyView clears it after
     * super.onDestroyView.
     */
    protected val disposables: CompositeDisposable = CompositeDisposable()
    private val orientationListeners = mutableListOf<Pair<String?, (Int?, Int) -> Unit>>()

    fun addOrientationChangedListener(tag: String? = null, listener: (Int?, Int) -> Unit) {
        orientationListeners.add(tag to listener)
    }

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        val previousOrientation = savedInstanceState?.getInt("last_orientation")
        addOrientationChangedListener(listener = { _, _ ->
            orientationChanged = true
        })
        val currentOrientation = ActivityUtils.getOrientation(this)
        if (previousOrientation != currentOrientation && previousOrientation != null) {
            orientationListeners.forEach {
                it.second.invoke(previousOrientation, ActivityUtils.getOrientation(this))
            }
            savedInstanceState?.remove("last_orientation")
        }
    }

    /**
     * Lets the host activity inject fragments annotated with [FragmentInjection].
     */
    private fun dispatchAnnotatedCallback() {
        val injectionAnnotation = javaClass.annotations.firstOrNull { it is FragmentInjection }
        if (injectionAnnotation != null) {
            (requireActivity() as? FragmentInjectorProvider)?.fragmentInjector?.injectInto(this)
        }
    }

    protected open fun onFailure(failure: Failure) {}

    /**
     * Only reapplies bottom navigation visibility. It is called from onViewCreated and onResume.
     */
    override fun reload() {
        logLifecycle("updateBottomNavVisibility: $bottomNavVisible : ${javaClass.simpleName}")
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottomNavigationMain)
            ?.setVisibleOrGone(bottomNavVisible)
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    protected fun dismissActivityCallback(): Unit? = activity?.let { KeyboardUtils.hideKeyboard(it) }

    protected open fun onViewInflated(rootView: View) {}

    protected open fun onInitialViewState(firstTime: Boolean) {}

    /**
     * Called from onResume() before the bottom navigation visibility is updated.
     */
    protected open fun onFragmentResumed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        dispatchAnnotatedCallback()
        super.onCreate(savedInstanceState)
        restoreOrientation(savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        provider = arguments?.getString("provider") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logLifecycle("onCreateView")
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()

    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
        disposables.clear()
    }

    override fun onPause() {
        logLifecycle("onPause")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logLifecycle("isInPictureInPictureMode ${requireActivity().isInPictureInPictureMode}")
        }
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        logLifecycle("onPictureInPictureModeChanged: $isInPictureInPictureMode")
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        onFragmentResumed()
        // Runs after onFragmentResumed so a visibility change made there takes effect on this
        // resume.
        reload()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by restoreOrientation in onCreate after recreation.
        outState.putInt("last_orientation", ActivityUtils.getOrientation(this))
    }

    override fun onStart() {
        logLifecycle("onStart")
        attachOrientationManager()
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        reload()
        onViewInflated(view)
        onInitialViewState(savedInstanceState == null)
        adjustSoftInputResize()
        viewModel.observeNetworkState(viewLifecycleOwner)
    }

    open fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    protected fun attachOrientationManager() {
        activity?.let { orientationManager.applyOrientation(orientationResolver, it) }
    }

    protected fun showToastResource(@StringRes idRes: Int) {
        // Shows nothing when detached, because context is null then.
        context?.getString(idRes)?.let(::showToast)
    }

    protected fun showToast(message: String?) {
        // A null message becomes general_service_unavailable, or an empty string when detached.
        // requireActivity below throws IllegalStateException when detached.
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
        if (snackbar?.isShown == true) return
        // Shows nothing if the view is gone or does not contain snackBarId.
        val rootView = view?.findViewById<View>(snackBarId) ?: return
        val config = SnackbarConfig.ActionConfig(
            message = getString(message),
            actionLabel = getString(actionText),
            action = onActionClick
        )
        val snackbarInstance = SnackbarHelper.create(
            config = config,
            rootView = rootView,
            bottomNavView = rootView
        )
        snackbarInstance.show()
        // Kept so the next call can check the previous instance first.
        snackbar = snackbarInstance
    }

    fun showSnackBarMessage(@IdRes snackbarId: Int, message: String?) {
        // Same fallback as showToast: a null message becomes general_service_unavailable, or empty
        // when detached.
        val text = message ?: context?.getString(R.string.general_service_unavailable).orEmpty()
        requireActivity().showSnackbarMessage(snackbarId, text)
    }

    protected fun showCallbackSentSuccessSnackbar(containerView: View, anchorView: View? = null) {
        showTooltip(
            fragment = this,
            containerView = containerView,
            anchorView = anchorView,
            titleText = getString(R.string.callback_sent_success_title),
            subtitleText = getString(R.string.callback_sent_success_subtitle)
        )
    }

    protected fun BaseSnackbarFragment<*>.isGuestUser(): Boolean = userSessionState.isGuest()

    protected fun BaseSnackbarFragment<*>.isVerifiedUser(): Boolean = userSessionState.isVerified()

    protected fun BaseSnackbarFragment<*>.isBlockedUser(): Boolean = userSessionState.isBlocked()

    protected fun isBottomNavVisible(): Boolean = bottomNavVisible

    protected fun BaseSnackbarFragment<*>.isUserSessionActive(): Boolean = userSessionState.isSessionActive()

    /**
     * Returns true one time after an orientation has been changed.
     */
    protected fun consumeOrientationChanged(): Boolean {
        // Read-and-reset. After restoreOrientation detects a change, the first call returns true
        // and later calls return false.
        val changed = orientationChanged
        orientationChanged = false
        return changed
    }

    protected fun logLifecycle(message: String) {
        Logger.withTag("*LIFECYCLE*").createMultiLogger(LogSenderType.FIREBASE)
            .debug("${javaClass.simpleName} : $message")
    }

    protected fun setBottomNavVisible(visible: Boolean) {
        // Only stores the flag. It takes effect at the next reload().
        bottomNavVisible = visible
    }
}
