/*
 * Base class for screen fragments that logs each lifecycle callback and re-applies the locale from
 * languageProvider in onCreate, onCreateView and onResume. On each onStart it applies the screen
 * orientation through orientationManager. The orientation is saved into the state bundle, and
 * onCreate compares it with the current one; when they differ, every registered orientation
 * listener runs and orientationChanged becomes true. Subclasses supply viewModel and layoutResId
 * and hook in through onViewInflated, onInitialViewState and onFragmentResumed. languageProvider
 * must be assigned by the time onCreate reads it, for example by the injection done at the start
 * of onCreate.
 */
package com.ixdezo.android_avocado.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.util.showTooltip
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import app.ui.ext.ActivityUtils
import app.ui.ext.setVisibleOrGone
import app.injection.FragmentInjection
import locale.LocaleUpdater
import io.reactivex.disposables.CompositeDisposable
import com.ixdezo.android.data.util.logger.Logger
import session.UserSessionState

abstract class BaseFragment<out VM : BaseViewModel> : androidx.fragment.app.Fragment() {

    abstract val viewModel: VM
    abstract val layoutResId: Int
    lateinit var orientationManager: OrientationManager
    open lateinit var defaultOrientationResolver: OrientationResolver
    lateinit var languageProvider: LanguageProvider
    lateinit var profileStyleProvider: ProfileStyleProvider
    lateinit var userSessionState: UserSessionState
    protected var orientationChanged = false
    /**
     * Reads defaultOrientationResolver once, on first access (normally attachOrientationManager in
     * onStart), and caches it, so later reassignments of defaultOrientationResolver are not seen.
     */
    open val orientationResolver by lazy { defaultOrientationResolver }
    @JvmField
    protected var bottomNavVisible = false.not()
    /**
     * Set in onCreate from the "provider" argument; stays empty when there are no arguments or no
     * such key.
     */
    protected var provider = ""

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is recreated.
     */
    protected val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Each entry pairs an optional tag with a callback that receives the previous orientation
     * (nullable) and the current one.
     */
    private val orientationListeners = mutableListOf<Pair<String?, (Int?, Int) -> Unit>>()

    fun addOrientationChangedListener(tag: String? = null, listener: (Int?, Int) -> Unit) {
        orientationListeners.add(tag to listener)
    }

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        // Null only when there is no saved state, as on first creation, in which case no listener
        // fires; with a bundle, a missing key reads as 0.
        val previousOrientation = savedInstanceState?.getInt("last_orientation")
        // Registered before the comparison below, so it runs in the same pass and sets
        // orientationChanged.
        addOrientationChangedListener(listener = { _, _ ->
            orientationChanged = true
        })
        val currentOrientation = ActivityUtils.getOrientation(this)
        // Example: saved value 1 and current value 2 make every listener, including the one just
        // added, receive (1, 2); equal values fire nothing.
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
        // Only the presence of the annotation is checked; injection then happens only if the host
        // activity implements FragmentInjectorProvider and exposes a non-null injector, otherwise
        // nothing is done.
        val injectionAnnotation = javaClass.annotations.firstOrNull { it is FragmentInjection }
        if (injectionAnnotation != null) {
            (requireActivity() as? FragmentInjectorProvider)?.fragmentInjector?.injectInto(this)
        }
    }

    protected open fun onViewInflated(rootView: View) {}

    protected open fun onInitialViewState(firstTime: Boolean) {}

    /**
     * Called from onResume() before the bottom navigation visibility is updated.
     */
    protected open fun onFragmentResumed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        // Runs before super.onCreate and before languageProvider is read below, so injected fields
        // are ready for both.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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

        // Activity.isInPictureInPictureMode exists only from API 24 (N).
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
        updateBottomNavVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        super.onSaveInstanceState(outState)
        // Read back by restoreOrientation when the fragment is recreated.
        outState.putInt("last_orientation", ActivityUtils.getOrientation(this))
    }

    override fun onStart() {
        logLifecycle("onStart")
        // Applied before super.onStart, and again on every start, with the lazily resolved
        // orientationResolver.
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
        // Also runs on every onResume, so the bar follows bottomNavVisible as it was at the latest
        // resume.
        updateBottomNavVisibility()
        onViewInflated(view)
        // True only on first creation; false when recreated from saved state.
        onInitialViewState(savedInstanceState == null)
        adjustSoftInputResize()
        viewModel.observeNetworkState(viewLifecycleOwner)
    }

    protected fun attachOrientationManager() {
        // Does nothing while the fragment is detached from an activity.
        activity?.let { orientationManager.applyOrientation(orientationResolver, it) }
    }

    protected fun BaseFragment<*>.isUserSessionActive(): Boolean = userSessionState.isSessionActive()

    open fun updateBottomNavVisibility() {
        logLifecycle("updateBottomNavVisibility: $bottomNavVisible : ${javaClass.simpleName}")
        // Looks the bar up in the activity's hierarchy; no-op when there is no activity or no view
        // with that id.
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottomNavigationMain)
            ?.setVisibleOrGone(bottomNavVisible)
    }

    protected fun logLifecycle(message: String) {
        // Builds a logger on each call that sends to console and Firebase; the hashCode tells
        // apart instances of the same class.
        Logger.withTag("*LIFECYCLE*").createMultiLogger(LogSenderType.CONSOLE, LogSenderType.FIREBASE)
            .debug("${javaClass.simpleName} : $message ${hashCode()}")
    }

    open fun adjustSoftInputResize() {
        // Pan mode shifts the window to keep the focused field visible instead of resizing it;
        // subclasses can override, and it is applied on every onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object

    /**
     * Shows the message through showTooltip with fixed title and subtitle strings, not through a
     * Snackbar.
     */
    protected fun showCallbackSentSuccessSnackbar(containerView: View, anchorView: View? = null) {
        showTooltip(
            fragment = this,
            containerView = containerView,
            anchorView = anchorView,
            titleText = getString(R.string.callback_sent_success_title),
            subtitleText = getString(R.string.callback_sent_success_subtitle)
        )
    }
}
