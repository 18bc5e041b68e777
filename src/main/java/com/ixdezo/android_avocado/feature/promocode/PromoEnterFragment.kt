/*
 * A screen for entering a promo code and submitting it, either with the send button or the
 * keyboard's Done action; a non-blank code passed in the navigation arguments is filled in and
 * submitted once. Each submission goes to PromoEnterViewModel. Its failureEvent, loadingState and
 * events streams then drive a snackbar, the progress indicator and the send button's enabled
 * state, an inline input error, or navigation. A successful product result is logged first. On a
 * tablet it is shown as an ErrorFragment success screen whose action deep-links home; on a phone
 * it opens the confirm screen. While the fragment is resumed, keyboard insets switch the send
 * button between full width and wrap-content layouts.
 */
package com.ixdezo.android_avocado.feature.promocode

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper
import app.ui.ext.KeyboardUtils
import app.ui.ext.applyColorSpan
import app.ui.ext.applyStyleSpan
import app.ui.ext.formatWithSpans
import app.ui.ext.setHtmlText
import app.ui.ext.setVisible
import app.ui.ext.setupToolbar
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.databinding.FragmentPromoEnterBinding
import com.ixdezo.android_avocado.feature.auth.view.ActionButton
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorGeneralFragmentArgs
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel.ErrorType
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import javax.inject.Inject
import logging.Logger
import unnamed.autoCleared

/**
 * Also acts as the promo field's editor-action listener, attached only between onStart and onStop.
 */
class PromoEnterFragment : BasePromoEnterFragment(), TextView.OnEditorActionListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: PromoEnterViewModel by viewModels()
    private val navArgs: PromoCodeFragmentArgs by navArgs()
    private var binding: FragmentPromoEnterBinding by autoCleared()
    /**
     * An instance field rather than saved state. When the fragment returns from the back stack its
     * view is rebuilt with a null savedInstanceState, and this flag keeps the incoming code from
     * being submitted again.
     */
    private var incomingPromoCodeHandled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPromoEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns true only for IME_ACTION_DONE, consuming that action after submitting and hiding the
     * keyboard; any other action returns false and is left to default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                submitPromoCode()
                activity?.let { KeyboardUtils.hideKeyboard(it) }
                true
            }

            else -> false
        }
    }

    /**
     * Runs on every resume, so the bottom navigation is hidden again after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        updateBottomNavVisibility()
    }

    override fun onStart() {
        super.onStart()
        binding.promoEnterEditText.setOnEditorActionListener(this)
    }

    /**
     * Clearing the listener stops Done presses from submitting while the fragment is stopped and
     * drops the editor's reference to this fragment.
     */
    override fun onStop() {
        super.onStop()
        binding.promoEnterEditText.setOnEditorActionListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegated binding property is read once into a local for the setup below.
        val binding = binding

        setupToolbar(view, R.id.promoToolbar)

        binding.promoEnterSendButton.setOnClickListener { submitPromoCode() }
        // A new watcher is added for each new view, so each EditText instance has exactly one.
        binding.promoEnterEditText.addTextChangedListener(ErrorClearingWatcher(binding))

        val incomingPromoCode = navArgs.promoCode?.takeIf { it.isNotBlank() }
        // All three checks must pass. A null savedInstanceState skips restores, where the field
        // keeps the restored text, and the flag covers view recreation from the back stack.
        if (incomingPromoCode != null && savedInstanceState == null && !incomingPromoCodeHandled) {
            incomingPromoCodeHandled = true
            binding.promoEnterEditText.setText(incomingPromoCode)
            // Posting defers the submit until after onViewCreated returns, so the observers
            // registered by observeViewModel below are already in place.
            binding.promoEnterEditText.post { submitPromoCode() }
        }

        binding.titleText.setHtmlText(resources.getString(R.string.promo_enter_title))

        (binding.promoEnterSendButton as? ActionButton)?.let { button ->
            findInsetsProvider()?.bindToLifecycle(
                lifecycle,
                Lifecycle.State.RESUMED,
                WindowInsetsCompat.Type.ime()
            ) { isActive ->
                applyButtonState(button, isActive)
            }
        }

        // Changes the soft input mode of the whole activity window and is not reset when this
        // fragment leaves.
        adjustKeyboardResize()

        setupDescription()
        observeViewModel(viewLifecycleOwner)
    }

    /**
     * Looks the bottom navigation up by id in the activity; if the activity or the view is absent,
     * nothing happens.
     */
    fun updateBottomNavVisibility() {
        Logger.debug("updateBottomNavVisibility: false : " + PromoEnterFragment::class.java.simpleName)
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottom_navigation)?.let {
            it.setVisible(false)
        }
    }

    /**
     * EDIT_TEXT causes no navigation here, and COOL_DOWN opens the spam screen without arguments.
     * GENERAL passes its message to the general error screen.
     */
    private fun mapToUiModelError(err: PromoUiModel.Error) = when (err.type) {
        ErrorType.EDIT_TEXT -> {}
        ErrorType.COOL_DOWN -> findNavController().navigate(R.id.action_promoEnter_to_promoSpamFragment)

        ErrorType.GENERAL -> {
            // A GENERAL error with a null message throws IllegalStateException inside the LiveData
            // observer.
            val message = err.message ?: throw java.lang.IllegalStateException(
                "EDIT_TEXT type of error must have a message"
            )
            findNavController().navigate(
                R.id.action_promoEnterFragment_to_promoErrorFragment,
                PromoErrorGeneralFragmentArgs.Builder(message).build().toBundle()
            )
        }
    }

    /**
     * The when is used as an expression, so Kotlin requires it to cover every case of
     * PromoUiModel.
     */
    private fun renderUiModel(model: PromoUiModel) = when (model) {
        is PromoUiModel.Error -> mapToUiModelError(model)
        is PromoUiModel.Product -> showPromoResult(model.productName, model.productEndDate, model.productId)
    }

    /**
     * The text is sent exactly as typed, with no trimming. If the editor's text is null, nothing
     * is submitted.
     */
    private fun submitPromoCode() {
        binding.promoEnterEditText.text?.toString()?.let(viewModel::submitPromoCode)
    }

    private fun setupDescription() {
        binding.promoSubtitle.text = requireContext().formatWithSpans(
            R.string.promo_enter_text,
            R.string.promo_enter_highlighted_text,
            ::createTextWithColoredPart
        )
    }

    /**
     * Colors the start..end range red_light, then bolds the same range, and returns the result of
     * the style call.
     */
    private fun createTextWithColoredPart(builder: Spannable, context: Context, start: Int, end: Int): Spannable {
        builder.applyColorSpan(context, R.color.red_light, start, end)
        return builder.applyStyleSpan(Typeface.BOLD, start, end)
    }

    /**
     * The view lifecycle owner removes these observers when the view is destroyed, and the next
     * onViewCreated registers them again.
     */
    private fun observeViewModel(owner: LifecycleOwner) = with(viewModel) {
        failureEvent.observe(owner) { it?.let(::showFailure) }
        loadingState.observe(owner) { updateLoading(it) }
        events.observe(owner) { handleInputState(it) }
    }

    private fun showFailure(failure: Failure) {
        // Without a main_container view in the activity, the failure is dropped silently; a null
        // message shows an empty snackbar.
        val anchor = requireActivity().findViewById<View>(R.id.main_container) ?: return
        SnackbarHelper.show(SnackbarConfig.SimpleConfig(failure.message.orEmpty()), anchor)
    }

    /**
     * A null value changes nothing. While loading, the progress bar shows and the send button is
     * disabled, though the Done action is not gated by this.
     */
    private fun updateLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.progressBar.setVisible(it)
            binding.promoEnterSendButton.isEnabled = !it
        }
    }

    /**
     * A null event or any other ActionEvent type is ignored.
     */
    private fun handleInputState(event: ActionEvent?) {
        when (event) {
            is PromoEnterEvent.InputError -> binding.promoEnterInputContainer.error = event.message
            is PromoEnterEvent.UiModel -> renderUiModel(event.model)
        }
    }

    /**
     * Sends a PendingIntent to MainActivity that opens homeFragment in nav_main with default
     * HomeFragmentArgs.
     */
    private fun navigateToHome() {
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_main)
            .setDestination(R.id.homeFragment)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun showPromoResult(name: String, endDate: String, productId: String) {
        // Logging happens before either branch with the flag false, so both the tablet and phone
        // paths record the purchase.
        viewModel.logPromoPurchase(name, endDate, productId, false)
        // On a tablet, success reuses ErrorFragment with a checkmark logo and a message formatted
        // from name and endDate. Its "ToHome" callback action is bound to this fragment and calls
        // navigateToHome.
        if (isTablet()) {
            ErrorFragment.showErrorScreen(
                ErrorFragment.createArguments(
                    errorModel = ErrorModel(
                        errorLogo = ErrorLogo.ErrorViewLogo(R.drawable.logo_default_error_screen, R.drawable.ic_checkmark),
                        errorMessage = AlignmentText(
                            text = getString(R.string.promo_code_success_description, name, endDate)
                        ),
                        errorActionVisibility = true,
                        errorAction = resources.getString(R.string.main_to_home),
                        errorTitle = resources.getString(R.string.promo_code_screen_title)
                    ),
                    errorAction = ErrorAction.CallbackAction("ToHome").bindCallbackAction(this) { navigateToHome() },
                    style = ErrorFragmentStyle.PromoCodeStyle,
                    showStartIconOnButton = false
                ),
                null,
                findNavController()
            )
        } else {
            // The phone confirm screen receives only "name" and "endDate"; productId is used only
            // for logging.
            findNavController().navigate(
                R.id.action_promoEnterFragment_to_promoConfirmFragment,
                bundleOf("name" to name, "endDate" to endDate)
            )
        }
    }

    fun adjustKeyboardResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    // Stretches the button over the full width while the observed insets are visible.
    private fun applyButtonState(buttonView: ActionButton, isEnabled: Boolean) {
        buttonView.setState(
            when (isEnabled) {
                true -> ActionButtonState.FullWidthState()
                false -> ActionButtonState.WrapContentState()
            }
        )

        // For example, isEnabled true gives bottom padding 0, MATCH_PARENT width and a hidden
        // subtitle. False gives margin_huge padding, tablet_max_width_magnify width and a visible
        // subtitle.
        val paddingBottomMatrix = if (isEnabled) 0 else resources.getDimension(R.dimen.margin_huge).toInt()
        buttonView.setPadding(
            buttonView.paddingLeft,
            buttonView.paddingTop,
            buttonView.paddingRight,
            paddingBottomMatrix
        )

        val layoutParams = buttonView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = when (isEnabled) {
            true -> ViewGroup.LayoutParams.MATCH_PARENT
            false -> resources.getDimension(R.dimen.tablet_max_width_magnify).toInt()
        }
        // Assigning layoutParams back is what makes the button lay out again with the new width.
        buttonView.layoutParams = layoutParams

        binding.promoSubtitle.setVisible(isEnabled.not())
    }
}

/**
 * Removes the inline input error once the field is emptied or contains only whitespace.
 */
class ErrorClearingWatcher(private val binding: FragmentPromoEnterBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (
            (s.isNullOrBlank() || s.isBlank()) &&
            !binding.promoEnterInputContainer.error.isNullOrEmpty()
        ) {
            // The error is reset to an empty string. Because the check uses isNullOrEmpty, later
            // blank edits see no error and skip this assignment.
            binding.promoEnterInputContainer.error = ""
        }
    }
}
