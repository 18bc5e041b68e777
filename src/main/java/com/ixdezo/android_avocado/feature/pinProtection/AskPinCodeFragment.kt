/*
 * Shows a PIN entry screen for the content named by the navigation arguments, sends the typed PIN
 * to the view model and reports the outcome to the calling screen as a boolean navigation result
 * under one key. onCreate reads the arguments and looks up the source and content from
 * ContentSourceRegistry. These must be set before onViewCreated logs the popup event and before
 * any failure or success is handled. The view model's loading, failure and PIN state streams drive
 * the screen. A wrong PIN shows an inline error, a Verified state posts true, and leaving by back
 * or close posts false.
 */
package com.ixdezo.android_avocado.feature.pinProtection

import app.analytics4.ContentSourceRegistry
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.lazyFragment
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import analytics.Source
import com.ixdezo.android_avocado.base.setNavResult
import com.ixdezo.android_avocado.databinding.FragmentAskPinCodeBinding
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import app.ui.ext.KeyboardUtils
import app.ui.ext.observeFragmentLiveData
import app.ui.ext.setTextChangeListener
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Asks the user for the PIN code and reports the validation result
 * back through the navigation result.
 */
class AskPinCodeFragment : AskPinCodeFragmentBase<AskPinCodeViewModel>() {

    companion object {
        private const val NAV_KEY_PIN_VALIDATION = "pin_validation_result_key"

        /**
         * contentId is required by the args Builder, while popUpPrevious is set separately; the
         * result is the bundle that navArgs decodes in onCreate.
         */
        fun createBundle(popUpPrevious: Boolean, contentId: String): Bundle {
            return AskPinCodeFragmentArgs.Builder(contentId)
                .setPopUpPrevious(popUpPrevious)
                .build()
                .toBundle()
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Delegates.notNull throws if these are read before onCreate assigns them, so analytics calls
     * depend on onCreate having run first.
     */
    var source: Source by Delegates.notNull()
    var content: Content by Delegates.notNull()
    /**
     * Fixed label passed to the popup analytics event; this class never changes it.
     */
    private var pinCodeType = "pin_code_adult"

    override val viewModel: AskPinCodeViewModel by viewModels()

    override val layoutResId = R.layout.fragment_ask_pin_code
    private var layout: FragmentAskPinCodeBinding by lazyFragment()

    private val navArgs: AskPinCodeFragmentArgs by navArgs()

    /**
     * Copied from navArgs in onCreate; the back callback reads popUpPrevious to decide how far to
     * pop.
     */
    private var popUpPrevious: Boolean by Delegates.notNull()
    private var contentId: String by Delegates.notNull()

    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    protected override fun onContentViewInflated(view: View) {
        layout = FragmentAskPinCodeBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        popUpPrevious = navArgs.popUpPrevious
        contentId = navArgs.contentId
        // Source and content both come from the registry by the same contentId, so analytics
        // always describe the content that asked for the PIN.
        source = ContentSourceRegistry.getSourceById(contentId)
        content = ContentSourceRegistry.getContent(contentId)
    }

    protected override fun onInitialViewState(isInitialState: Boolean) {
        super.onInitialViewState(isInitialState)
        val viewModel = viewModel

        // The three observers are registered here, so loading, failures and verification only
        // reach the screen after the initial view state is set up.
        observeFragmentLiveData(viewModel.loadingState, ::onProgressStateChanged)
        observeFragmentLiveData(viewModel.failureEvent, ::handleFailure)
        observeFragmentLiveData(viewModel.pinState, ::handleEvents)
    }

    override fun handleFailure(failure: Failure?) {
        // Only the incorrect-PIN error keeps the user on this screen with an inline message and an
        // unfinished content event; any other failure, including null, goes to showRequestError.
        when (failure) {
            is RemoteServerError.UserIncorrectPinCodeError -> {
                layout.pinCodeInput.showError(getString(R.string.pin_code_incorrect_text))
                analyticsManager.logContentFinish(
                    content = content,
                    source = source,
                    isFinished = false,
                )
            }

            else -> showRequestError(failure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()

        setupToolbar()
        setupPinInput()
        setupValidateButton()
        disableAutofill()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it is created
        // enabled and handles every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        layout.root.enableClickOnTouch()

        // Focuses the PIN field and opens the keyboard so the user can type at once.
        layout.pinCodeInput.editText.apply {
            requestFocus()
            KeyboardUtils.showKeyboard(this)
        }

        layout.validateButton.bindTo(viewLifecycleOwner.lifecycle)
    }

    /**
     * Each exit first posts false, so the caller sees the check as not passed. With popUpPrevious,
     * it pops inclusively to the previous entry's destination, which removes that screen as well.
     * If there is no previous entry, it falls back to a plain pop.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setNavResult(NAV_KEY_PIN_VALIDATION, false)
                if (popUpPrevious) {
                    val destId = findNavController()
                        .previousBackStackEntry?.destination?.id
                    if (destId != null) {
                        findNavController()
                            .popBackStack(destId, true)
                    } else {
                        findNavController().popBackStack()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }

    private fun trackScreenView() {
        analyticsManager.logContentPopup(content, source, pinCodeType)
    }

    private fun setupToolbar() {
        with(layout.toolbar.toolbar) {
            setNavigationIcon(R.drawable.ic_close_white)
            enableClickOnTouch()
            setNavigationOnClickListener {
                // Close goes through the dispatcher, so it takes the same path as the back
                // callback and posts false.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setTitle(R.string.pin_code_confirm_title)
        }
    }

    private fun setupValidateButton() {
        layout.validateButton.setOnClickListener {
            submitPin()
        }
    }

    private fun setupPinInput() {
        with(layout) {
            pinCodeInput.editText.setTextChangeListener {
                // Enables the button only when the trimmed text has exactly four characters; for
                // example, "1234 " trims to 4 and enables it, while "123" does not.
                validateButton.isEnabled = it.trim().length == 4
            }
        }
    }

    private fun disableAutofill() {
        // setImportantForAutofill exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layout.pinCodeInput.editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        }
    }

    private fun submitPin() {
        val pinCode = layout.pinCodeInput.getText()

        viewModel.submitPinCode(pinCode)
    }

    private fun onProgressStateChanged(visible: Boolean?) {
        // Null states are ignored; true shows loading, and false shows the content.
        visible?.let {
            if (visible) {
                showLoading()
            } else {
                showContent()
            }
        }
    }

    private fun handleEvents(event: ActionEvent?) {
        // Only Verified triggers confirmation; any other event is ignored.
        when (event) {
            PinCodeState.Verified -> confirmPin()
            else -> Unit
        }
    }

    /**
     * Once the confirmation is done, the fragment must pass the data
     * back to indicate that the check has passed
     */
    private fun confirmPin() {
        // Logs the finished content event before posting the positive result.
        analyticsManager.logContentFinish(
            content = content,
            source = source,
            isFinished = true,
        )
        setNavResult(NAV_KEY_PIN_VALIDATION, true, true)
    }
}
