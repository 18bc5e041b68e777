/*
 * Base class for dialog fragments with a view model. It inflates the layout from getLayoutId(),
 * applies the app locale before views are built and again on resume, applies the orientation
 * policy on start, and logs each lifecycle step with a tag. On re-creation it compares the
 * orientation saved in onSaveInstanceState with the current one and calls the registered listeners
 * if they differ. Subclasses plug in through onRootViewReady, onFirstTimeCreated and
 * onAfterResume, which onViewCreated and onResume call in a fixed order.
 */
package com.ixdezo.android_avocado.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.getOrientation
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.di_new.manual.ManualInject
import com.ixdezo.android_avocado.util.showSnackbar
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import io.reactivex.disposables.CompositeDisposable
import locale.LocaleUpdater

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {
    lateinit var languageProvider: LanguageProvider
    lateinit var profileStyleProvider: ProfileStyleProvider
    lateinit var orientationManager: OrientationManager
    open lateinit var defaultOrientationResolver: OrientationResolver
    private var orientationChanged = false
    /**
     * The resolver is read from defaultOrientationResolver on first access and then cached, so
     * reassigning defaultOrientationResolver later has no effect.
     */
    private val orientationResolverLazy = lazy { defaultOrientationResolver }
    /**
     * Each entry pairs an optional tag with a callback taking (previous orientation, current
     * orientation).
     */
    private val orientationListeners = mutableListOf<Pair<String?, ((Int?, Int) -> Unit)>>()

    private var bottomNavVisible = true
    private var providerName = ""

    /**
     * Cleared in onDestroyView, so subscriptions added here last only as long as the view.
     */
    private val disposables = CompositeDisposable()

    abstract fun getViewModel(): VM
    abstract fun getLayoutId(): Int

    private fun injectIfAnnotated() {
        // Injects only ManualInject-annotated classes hosted by an activity that injects fragments
        // (a BaseActivity, FragmentInjectorProvider). Otherwise the
        // lateinit providers must be set elsewhere, or onCreate throws
        // UninitializedPropertyAccessException on languageProvider.
        if (javaClass.annotations.none { it is ManualInject }) return
        val activity = requireActivity()
        // Activities that do not provide an injector are skipped without error.
        if (activity is FragmentInjectorProvider) {
            activity.fragmentInjector.injectInto(this)
        }
    }

    open val orientationResolver: OrientationResolver get() = orientationResolverLazy.value

    private fun registerOrientationResolver() {
        val activity = activity ?: return
        orientationManager.applyOrientation(orientationResolver, activity)
    }

    // Notifies listeners when the orientation differs from the one saved before recreation
    private fun setupOrientationChangeListener(savedInstanceState: Bundle?) {
        // This listener is added before the comparison, so orientationChanged is set whenever
        // listeners fire. Listeners a subclass adds after super.onCreate miss this check.
        this.addOrientationChangedListener { _, _ -> orientationChanged = true }
        // This is null only when there is no saved bundle, so the first creation never notifies
        // listeners.
        val lastOrientation: Int? = savedInstanceState?.getInt(BUNDLE_LAST_ORIENTATION)
        val currentOrientation: Int? = getOrientation()
        // Example: the saved value is 1 and the current value is 2, so each listener receives (1,
        // 2).
        if (lastOrientation != currentOrientation && lastOrientation != null) {
            orientationListeners.forEach {
                it.second(lastOrientation, getOrientation())
            }
            // Removing the key keeps a later check on the same bundle from firing again.
            savedInstanceState?.remove(BUNDLE_LAST_ORIENTATION)
        }
    }

    open fun setAdjustPan() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    protected open fun onRootViewReady(rootView: View) = Unit
    protected open fun onFirstTimeCreated(isFirstTimeCreated: Boolean) = Unit

    /**
     * True only when the style provider reports the kids profile. It needs profileStyleProvider to
     * be set.
     */
    protected fun BaseDialogFragment<*>.isKidsProfile() =
        profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile

    /**
     * The hash code tells apart instances of the same class in the log.
     */
    protected fun logLifecycle(msg: String) {
        Logger.withTag("*LIFECYCLE*")
            .withSender(LogSenderType.FIREBASE)
            .debug("${javaClass.simpleName} : $msg ${this.hashCode()}")
    }

    protected open fun onAfterResume() = Unit

    protected fun showCallbackSentSuccessSnackbar(containerView: View, anchorView: View? = null) {
        showSnackbar(
            container = containerView,
            anchorView = anchorView,
            title = getString(R.string.support_thank_for_your_request_title),
            subtitle = getString(R.string.support_thank_for_your_request_subtitle)
        )
    }

    override fun onPause() {
        logLifecycle("onPause")
        // isInPictureInPictureMode exists only from API 24 (N), hence the version guard.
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
        // The locale is applied again on every resume, so a language change made while paused
        // shows up.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        onAfterResume()
        updateBottomNavVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        super.onSaveInstanceState(outState)
        // Written after super so it is stored with the rest of the state.
        // setupOrientationChangeListener reads it on the next creation.
        outState.putInt(BUNDLE_LAST_ORIENTATION, getOrientation())
    }

    override fun onStart() {
        logLifecycle("onStart")
        // Orientation is applied before super.onStart, ahead of the fragment becoming visible.
        registerOrientationResolver()
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        updateBottomNavVisibility()
        onRootViewReady(view)
        // True only on a fresh creation, false when restoring from saved state.
        onFirstTimeCreated(savedInstanceState == null)
        setAdjustPan()

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed rather than
        // the fragment.
        getViewModel().observeNetworkState(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        // Injection must come before the lines below that read languageProvider.
        injectIfAnnotated()
        super.onCreate(savedInstanceState)
        setupOrientationChangeListener(savedInstanceState)
        // The locale is applied here so resources used during creation resolve in the chosen
        // language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        // This defaults to an empty string when there are no arguments or no "provider" entry.
        providerName = arguments?.getString("provider") ?: ""
    }

    fun addOrientationChangedListener(tag: String? = null, listener: (Int?, Int) -> Unit) {
        orientationListeners.add(tag to listener)
    }

    open fun updateBottomNavVisibility() {
        logLifecycle("updateBottomNavVisibility: $bottomNavVisible : ${javaClass.simpleName}")
        // Nothing happens when the host activity has no view with this id.
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottomNavigationView)?.setVisibleOrGone(bottomNavVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("onCreateView")
        // The locale is applied before inflation so the layout's strings use the chosen language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        return inflater.inflate(getLayoutId(), container, false)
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

    companion object {
        private const val BUNDLE_LAST_ORIENTATION = "last_orientation"
    }
}
