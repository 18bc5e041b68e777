/*
 * Shows an error screen built from an ErrorModel and a set of ErrorAction values carried in the
 * fragment arguments: on tablets as a dialog, otherwise as a navigation destination. The companion
 * builders pack the model, actions, style and an icon flag into a Bundle under private keys.
 * onCreate unpacks that Bundle, onCreateView inflates with the model's theme, and onViewCreated
 * binds the views with onClick as every listener. Clicks, back presses and network changes are
 * each routed to one of the stored actions, which is executed with this fragment as its argument.
 */
package com.ixdezo.android_avocado.base.error

import locale.LocaleUpdater
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.util.NetworkMonitor
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import javax.inject.Inject
import logging.Logger
import unnamed.lazyFragment

class ErrorFragment : Hilt_ErrorFragment(), View.OnClickListener {

    var layout: LayoutErrorScreenBinding by lazyFragment()

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Required: onCreate reads it with !!, so arguments without a model throw
     * NullPointerException.
     */
    lateinit var errorModel: ErrorModel
    private lateinit var errorAction: ErrorAction
    private var secondaryAction: ErrorAction? = null
    private var bottomAction: ErrorAction? = null
    /**
     * Shared by the back-press callback, the back image and network recovery. It defaults to
     * CloseScreenAction when the arguments carry none.
     */
    lateinit var closeAction: ErrorAction
    private lateinit var centerButtonAction: ErrorAction
    private lateinit var style: ErrorFragmentStyle
    private var showStartIconOnButton: Boolean = false
    /**
     * Not read from the arguments, so the caller must set it on the instance before the view is
     * created for the network observation and the check in onResume to run.
     */
    var observeNetwork: Boolean = false
    /**
     * Set to true by the primary button. A back press that follows closes the screen without
     * publishing the back-press result, then clears the flag.
     */
    private var actionInProgress = false
    /**
     * Captured in onCreate from the visibility of the activity's dynamic bottom navigation view.
     */
    var bottomNavVisible = true

    /**
     * Created enabled and registered on the activity dispatcher in onCreate, so it takes back
     * presses until onDestroy removes it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled first, so later back presses skip this callback and reach the other
            // handlers.
            isEnabled = false
            if (actionInProgress) {
                closeAction.execute(this@ErrorFragment)
            } else {
                // Publishes the result before closing, so a listener can tell that the user backed
                // out rather than starting the primary action.
                sendBackPressResult()
                closeAction.execute(this@ErrorFragment)
            }
            actionInProgress = false
        }
    }

    private fun createThemedInflater(theme: ErrorTheme, inflater: LayoutInflater): LayoutInflater {
        // Returns the given inflater unchanged when the theme has no style resource.
        val resId = theme.styleRes ?: return inflater
        val themedContext = ContextThemeWrapper(context, resId)
        // Clones an inflater built from the fragment context, not the one passed in, and falls
        // back to the passed inflater if cloning returns null.
        return LayoutInflater.from(context).cloneInContext(themedContext) ?: inflater
    }

    private fun isBottomNavigationVisible(): Boolean {
        val bottomNavigationView: DynamicBottomNavigationView? =
            activity?.findViewById(R.id.dynamic_bottom_nav)
        // False when there is no activity or the view is not found.
        return bottomNavigationView?.visibility == View.VISIBLE
    }

    private fun sendBackPressResult() {
        try {
            val result = Bundle().apply { putBoolean(RESULT_BACK_PRESSED, true) }
            // Delivered to a listener on the parent fragment manager under REQUEST_BACK_PRESSED
            // with RESULT_BACK_PRESSED set to true.
            parentFragmentManager.setFragmentResult(REQUEST_BACK_PRESSED, result)
        } catch (t: Throwable) {
            // A failure, such as a detached fragment whose parentFragmentManager throws, is only
            // logged, so the back press still closes the screen.
            FirebaseCrashlytics.getInstance()
                .log("ErrorFragment, setBackPressResult" + t.message)
        }
    }

    private fun observeNetworkState() {
        if (observeNetwork) {
            try {
                // isNetworkLost starts as the current offline state and is cleared by an offline emission;
                // an online emission while it is cleared closes the screen.
                var isNetworkLost = !networkMonitor.isNetworkAvailable()
                // Tied to viewLifecycleOwner, so it stops when the view is destroyed. Example:
                // offline at start sets the flag to true; an offline emission clears it; the next
                // online emission runs closeAction. Online at start leaves the flag false, so the
                // first online emission closes at once.
                networkMonitor.getNetworkState().observe(viewLifecycleOwner) { isNetworkAvailable ->
                    if (isNetworkAvailable.not() && isNetworkLost) {
                        isNetworkLost = false
                    } else if (isNetworkAvailable && isNetworkLost.not()) {
                        if (isNetworkAvailable) {
                            closeAction.execute(this)
                            return@observe
                        }
                    }
                }
            } catch (error: Throwable) {
                // Setup failures are logged, and the screen stays open without network
                // observation.
                Logger.d(error.toString())
            }
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on view id. The secondary and bottom actions are optional, so their clicks do
        // nothing when they are null.
        when (view?.id) {
            R.id.backImageView -> closeAction.execute(this)
            R.id.primaryButtonView -> {
                // Marked before execution so a back press after the primary action does not
                // publish the back-press result.
                actionInProgress = true
                errorAction.execute(this@ErrorFragment)
            }

            R.id.centerButtonView -> centerButtonAction.execute(this@ErrorFragment)
            R.id.secondaryTextView -> secondaryAction?.execute(this@ErrorFragment)
            R.id.primaryContainer -> bottomAction?.execute(this@ErrorFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added without a lifecycle owner, so the callback stays registered until onDestroy
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
        bottomNavVisible = isBottomNavigationVisible()
        // Repeated in onCreateView and onResume so that resources resolve strings for the locale
        // in languageProvider.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        // With null arguments no fields are assigned, and onCreateView then fails when it reads
        // the lateinit errorModel.
        arguments?.let { args ->
            errorModel = args.getParcelable<ErrorModel>(BUNDLE_KEY_ERROR_PAYLOAD)!!
            // Defaults mirror the builders: the primary button goes to the watch list, and the
            // close and center buttons close the screen.
            errorAction = args.getParcelable<ErrorAction>(BUNDLE_KEY_ERROR_ACTION) ?: ErrorAction.ToWatchListAction
            secondaryAction = args.getParcelable<ErrorAction>(BUNDLE_KEY_ERROR_SECONDARY_ACTION)
            bottomAction = args.getParcelable<ErrorAction>(BUNDLE_KEY_ERROR_ACTION_BOTTOM)
            closeAction = args.getParcelable<ErrorAction>(BUNDLE_KEY_ERROR_CLOSE) ?: ErrorAction.CloseScreenAction
            style = args.getParcelable<ErrorFragmentStyle>(BUNDLE_KEY_STYLE) ?: ErrorFragmentStyle.DefaultStyle
            centerButtonAction =
                args.getParcelable<ErrorAction>(BUNDLE_KEY_ERROR_CENTER_BUTTON) ?: ErrorAction.CloseScreenAction
            showStartIconOnButton = args.getBoolean(BUNDLE_KEY_SHOW_START_ICON_ON_BUTTON, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        // The model's theme decides whether the themed inflater or the given inflater is used.
        layout = LayoutErrorScreenBinding.inflate(createThemedInflater(errorModel.theme, inflater), container, false)
        return layout.root
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressCallback.apply {
            isEnabled = false
            // Detaches the callback from the activity dispatcher so it can no longer run for a
            // destroyed fragment.
            remove()
        }
    }

    override fun onResume() {
        super.onResume()
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)

        // If network observation is on and the device is online when the screen resumes, the
        // center-button action runs.
        if (observeNetwork && networkMonitor.isNetworkAvailable()) {
            centerButtonAction.execute(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // On tablets the dialog window background is made transparent, so only the inflated
            // layout is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style is applied before binding.
        style.applyTo(this)

        // Every callback is onClick, which chooses the action from the clicked view's id.
        layout.bindErrorModel(
            errorModel = errorModel,
            errorAction = this::onClick,
            secondaryErrorAction = this::onClick,
            centerButtonAction = this::onClick,
            closeAction = this::onClick,
            showStartIconOnActionButton = this.showStartIconOnButton
        )
        // Runs after binding, once viewLifecycleOwner is available for the observer.
        observeNetworkState()
    }

    companion object {
        /**
         * Tag used to find and replace an error dialog already showing.
         */
        private const val TAG_ERROR = "errorDialog"
        private const val BUNDLE_KEY_ERROR_PAYLOAD = "bundleKeyErrorPayload"
        private const val BUNDLE_KEY_ERROR_ACTION = "bundleKeyErrorAction"
        private const val BUNDLE_KEY_ERROR_SECONDARY_ACTION = "bundleKeyErrorSecondaryAction"
        private const val BUNDLE_KEY_ERROR_ACTION_BOTTOM = "bundleKeyErrorActionBottom"
        private const val BUNDLE_KEY_ERROR_CLOSE = "bundleKeyErrorClose"
        private const val BUNDLE_KEY_STYLE = "bundleKeyStyle"
        private const val BUNDLE_KEY_ERROR_CENTER_BUTTON = "bundleKeyErrorCenterButton"
        private const val BUNDLE_KEY_SHOW_START_ICON_ON_BUTTON = "bundleKeyShowStartIconOnButton"

        /**
         * Builds the arguments of an [ErrorFragment] from a generic [ErrorPayload].
         */
        fun createArgumentsFromPayload(
            context: Context,
            errorPayload: ErrorPayload,
            errorAction: ErrorAction = ErrorAction.ToWatchListAction,
            secondaryAction: ErrorAction? = null,
            closeAction: ErrorAction = ErrorAction.CloseScreenAction,
            centerButtonAction: ErrorAction = ErrorAction.CloseScreenAction,
            bottomAction: ErrorAction? = null,
            style: ErrorFragmentStyle = ErrorFragmentStyle.DefaultStyle,
            showStartIconOnButton: Boolean
        ): Bundle {
            // Converts the payload with the context, then delegates, so both builders use the same
            // keys.
            return createArguments(
                errorModel = errorPayload.toErrorModel(context),
                errorAction = errorAction,
                secondaryAction = secondaryAction,
                closeAction = closeAction,
                bottomAction = bottomAction,
                style = style,
                centerButtonAction = centerButtonAction,
                showStartIconOnButton = showStartIconOnButton
            )
        }

        /**
         * Builds the arguments of an [ErrorFragment] from an [ErrorModel].
         */
        fun createArguments(
            errorModel: ErrorModel,
            errorAction: ErrorAction = ErrorAction.ToWatchListAction,
            secondaryAction: ErrorAction? = null,
            closeAction: ErrorAction = ErrorAction.CloseScreenAction,
            centerButtonAction: ErrorAction = ErrorAction.CloseScreenAction,
            bottomAction: ErrorAction? = null,
            style: ErrorFragmentStyle = ErrorFragmentStyle.DefaultStyle,
            showStartIconOnButton: Boolean
        ): Bundle {
            // Keys match the reads in onCreate. Null secondary or bottom actions are stored as
            // null and read back as null.
            return Bundle().apply {
                putParcelable(BUNDLE_KEY_ERROR_PAYLOAD, errorModel)
                putParcelable(BUNDLE_KEY_ERROR_ACTION, errorAction)
                putParcelable(BUNDLE_KEY_ERROR_SECONDARY_ACTION, secondaryAction)
                putParcelable(BUNDLE_KEY_ERROR_CLOSE, closeAction)
                putParcelable(BUNDLE_KEY_ERROR_ACTION_BOTTOM, bottomAction)
                putParcelable(BUNDLE_KEY_ERROR_CENTER_BUTTON, centerButtonAction)
                putBoolean(BUNDLE_KEY_SHOW_START_ICON_ON_BUTTON, showStartIconOnButton)
                putParcelable(BUNDLE_KEY_STYLE, style)
            }
        }

        /**
         * Returns the new fragment only on the tablet dialog path. It returns null after phone
         * navigation and when the controller, its context resources or the fragment manager is
         * missing. By default the manager comes from the activity found through the controller's
         * context.
         */
        fun showErrorScreen(
            bundle: Bundle?,
            builder: NavOptions?,
            controller: NavController?,
            manager: FragmentManager? = (controller?.context
                ?.findActivity() as? FragmentActivity)?.supportFragmentManager
        ): ErrorFragment? {
            controller?.let { navController ->
                val resources = navController.context
                    ?.resources ?: return null
                val isTablet = resources.isTablet
                manager ?: return null
                return if (isTablet) {
                    val existingErrorDialog = (manager.findFragmentByTag(TAG_ERROR) as? ErrorFragment)
                    // Dismisses any earlier error dialog before the new one is shown under the
                    // same tag.
                    existingErrorDialog?.dismiss()
                    val errorDialogFragment = ErrorFragment().apply {
                        arguments = bundle
                    }
                    errorDialogFragment.show(manager, TAG_ERROR)
                    errorDialogFragment
                } else {
                    // On phones the bundle and options go to the errorFragment navigation
                    // destination instead.
                    navController.navigate(R.id.errorFragment, bundle, builder)
                    null
                }
            }
            return null
        }
    }
}

/**
 * Request key and result key that listeners use to receive the back-press signal from
 * sendBackPressResult.
 */
const val REQUEST_BACK_PRESSED = "error_fragment_back_pressed"
const val RESULT_BACK_PRESSED = "back_pressed"
