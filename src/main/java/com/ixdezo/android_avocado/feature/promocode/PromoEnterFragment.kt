package com.ixdezo.android_avocado.feature.promocode

import android.content.Context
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
import androidx.core.view.D0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomnav.BottomNavVisibilityController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.MessageNotifier
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorActionBinder
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.feature.auth.view.ActionButton
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorFragmentArgs
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel.ErrorType
import com.ixdezo.android_avocado.util.InsetsUtils
import com.ixdezo.android_avocado.util.ScreenUtils
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import databinding.PromoEnterBinding
import events.ActionEvent
import javax.inject.Inject
import logging.Logger
import toolbar.ToolbarUtils
import ui.KeyboardUtils
import ui.SpannableUtils
import ui.ViewUtils
import unnamed.viewBinding

class PromoEnterFragment : BasePromoEnterFragment(), TextView.OnEditorActionListener, BottomNavVisibilityController {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: PromoEnterViewModel by viewModels()
    private val navArgs: PromoEnterArgs by navArgs()
    private var binding: PromoEnterBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view from super is discarded; only the binding root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PromoEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                submitPromoCode()
                // Returning true consumes the Done action, so the editor does not run its default
                // handling.
                activity?.let { KeyboardUtils.hideKeyboard(it) }
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again after returning from
        // another screen.
        updateBottomNavVisibility()
    }

    override fun onStart() {
        super.onStart()
        // The IME listener is attached only between onStart and onStop, so pressing Done never
        // submits while the fragment is stopped.
        binding.promoEnterEditText.setOnEditorActionListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Detached to match the attach in onStart.
        binding.promoEnterEditText.setOnEditorActionListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is read once and the local copy is used for the rest of setup.
        val binding = binding

        ToolbarUtils.setupToolbar(this, binding.toolbar)

        binding.submitButton.setOnClickListener { submitPromoCode() }
        binding.cancelButton.setOnClickListener { activity?.let { KeyboardUtils.hideKeyboard(it) } }
        binding.promoEnterEditText.addTextChangedListener(ErrorClearingWatcher(binding))

        // A null or blank incoming code is ignored, leaving the field empty and nothing submitted.
        val incomingPromoCode = navArgs.promoCode?.takeIf { it.isNotBlank() }
        if (incomingPromoCode != null) {
            binding.promoEnterEditText.setText(incomingPromoCode)
            // Posted so the submit runs after onViewCreated returns, once observeViewModel has
            // registered the observers that receive the result.
            binding.promoEnterEditText.post { submitPromoCode() }
        }

        binding.titleView?.let {
            SpannableUtils.setFormattedText(it, resources.getString(R.string.promo_enter_title))
        }

        (binding.submitButton as? ActionButton)?.let { button ->
            InsetsUtils.getInsetsObserver(this)?.observeVisibility(
                lifecycle,
                Lifecycle.State.RESUMED,
                D0_2.m_2.c()
            ) { isActive ->
                applyButtonState(button, isActive)
            }
        }

        adjustKeyboardResize()

        setupDescription()
        observeViewModel(this)
    }

    override fun updateBottomNavVisibility() {
        Logger.debug("updateBottomNavVisibility: false : " + PromoEnterFragment::class.java.simpleName)
        activity?.findViewById<DynamicBottomNavigationView>(R.id.bottom_navigation)?.let {
            ViewUtils.setVisible(it, false)
        }
    }

    private fun mapToUiModelError(err: PromoUiModel.Error) = when (err.type) {
        // Nothing is done here for EDIT_TEXT errors.
        ErrorType.EDIT_TEXT -> {}
        ErrorType.COOL_DOWN -> findNavController().navigate(R.id.action_promoEnter_to_promoSpamFragment)

        ErrorType.GENERAL -> {
            // A GENERAL error without a message throws IllegalStateException instead of opening
            // the error screen.
            val message = err.message ?: throw java.lang.IllegalStateException(
                "EDIT_TEXT type of error must have a message"
            )
            findNavController().navigate(
                R.id.action_promoEnterFragment_to_promoErrorFragment,
                PromoErrorFragmentArgs.Builder(message).build().toBundle()
            )
        }
    }

    private fun renderUiModel(model: PromoUiModel) = when (model) {
        is PromoUiModel.Error -> mapToUiModelError(model)
        is PromoUiModel.Success -> showPromoResult(model.code, model.title, model.description, model.isPaid)
    }

    private fun submitPromoCode() {
        // A null text skips submission; an empty or blank string is still passed to the view
        // model.
        binding.promoEnterEditText.text?.toString()?.let(viewModel::submitPromoCode)
    }

    private fun setupDescription() {
        binding.descriptionView?.text = SpannableUtils.createTextWithColoredPart(
            requireContext(),
            R.string.promo_enter_text,
            R.string.promo_enter_highlighted_text,
            ::createTextWithColoredPart
        )
    }

    private fun createTextWithColoredPart(builder: Spannable, context: Context, start: Int, end: Int): Spannable {
        SpannableUtils.applyColor(builder, context, R.color.red_light, start, end)
        return SpannableUtils.applyStyle(builder, start, end)
    }

    private fun observeViewModel(owner: LifecycleOwner) = with(viewModel) {
        events.observe(owner) { showFailure(it) }
        loading.observe(owner) { updateLoading(it) }
        actionEvents.observe(owner) { handleInputState(it) }
    }

    private fun showFailure(it: Failure) {
        MessageNotifier.showMessage(requireActivity(), R.id.main_container, it.message)
    }

    private fun updateLoading(isLoading: Boolean?) {
        // A null loading value changes neither the progress bar nor the button.
        isLoading?.let {
            ViewUtils.setVisible(binding.progressBarView, it)
            // The submit button stays disabled while loading, so it cannot start a second request
            // mid-flight.
            binding.submitButton.isEnabled = !it
        }
    }

    private fun handleInputState(event: ActionEvent?) {
        when (event) {
            is PromoEnterEvent.InputError -> binding.promoEnterTextInput.error = event.message
            is PromoEnterEvent.UiModel -> renderUiModel(event.model)
        }
    }

    private fun navigateToHome() {
        // Sends a pending intent for MainActivity at the home destination rather than navigating
        // inside the current controller.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_main)
            .setDestination(R.id.action_global_homeFragment)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun navigateToSubscriptions() = findNavController().navigate(
        R.id.action_promoEnterFragment_to_promoEnterSubsFragment
    )

    private fun showPromoResult(code: String, title: String?, description: String, isPaid: Boolean) {
        // The purchase is logged before either branch, so both layouts record it once per result.
        viewModel.logPromoPurchase(code, title, description, isPaid)
        // Tablets show the result in place through ErrorFragment; other devices navigate to the
        // confirm screen with the same data.
        if (ScreenUtils.isTablet(this)) {
            // The paid note follows a blank line; unpaid codes add nothing.
            val isPaidLabel = if (isPaid) "\n\n${resources.getString(R.string.promo_confirm_paid_text)}" else ""
            ErrorFragment.show(
                errorFragment = ErrorFragment.newInstance(
                    errorModel = ErrorModel(
                        logo = ErrorLogo.ErrorViewLogo.success(),
                        descriptionText = AlignmentText(
                            text = getString(
                                R.string.promo_confirm_text,
                                code,
                                title
                            ) + isPaidLabel
                        ),
                        hasCloseButton = false,
                        positiveButtonText = resources.getString(R.string.main_to_home),
                        negativeButtonText = if (isPaid) resources.getString(R.string.promo_confirm_successful_cta_text) else null,
                        secondaryText = null,
                        extraData = null
                    ),
                    positiveButtonAction = ErrorActionBinder.bind(ErrorAction.CallbackAction("ToHome"), this) { navigateToHome() },
                    negativeButtonAction = if (isPaid) ErrorAction.CompositeAction(
                        listOf(
                            ErrorAction.CloseScreenAction,
                            ErrorActionBinder.bind(
                                ErrorAction.CallbackAction("ToSub"),
                                this
                            ) { navigateToSubscriptions() }
                        )
                    ) else null,
                    toolBarStyle = ErrorFragmentStyle.ConnectNewDeviceStyle(
                        title = resources.getString(R.string.promo_code_screen_title),
                        hasKidsTheme = false,
                        hasHomeAction = false
                    ),
                    showAsDialog = false
                ),
                null,
                navController = findNavController()
            )
        } else {
            findNavController().navigate(
                R.id.action_promoEnterFragment_to_promoConfirmFragment,
                PromoConfirmFragmentArgs.Builder(code, title, description, isPaid).build().toBundle()
            )
        }
    }

    fun adjustKeyboardResize() {
        // This changes the soft input mode of the whole activity window, not just this screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    // Stretches the button over the full width while the observed insets are visible.
    private fun applyButtonState(buttonView: ActionButton, isEnabled: Boolean) {
        buttonView.applyState(
            when (isEnabled) {
                true -> ActionButtonState.FullWidth()
                false -> ActionButtonState.Regular()
            }
        )

        // Full width drops the bottom padding to 0; otherwise margin_huge is applied.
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
            // In the regular state the width is capped at tablet_max_width_magnify instead of
            // filling the parent.
            false -> resources.getDimension(R.dimen.tablet_max_width_magnify).toInt()
        }
        // Reassigning layoutParams is what makes the new width take effect.
        buttonView.layoutParams = layoutParams

        binding.descriptionView?.let {
            // The description is hidden while the button is stretched and shown again otherwise.
            ViewUtils.setVisible(it, isEnabled.not())
        }
    }
}

/**
 * Clears the input error once the field is emptied, so a stale message does not stay over an empty
 * field.
 */
class ErrorClearingWatcher(private val binding: PromoEnterBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Only a blank field clears the error; typing non-blank text leaves an existing error in
        // place.
        if (
            (s.isNullOrBlank() || s.isBlank()) &&
            !binding.promoEnterTextInput.error.isNullOrEmpty()
        ) {
            // The error is cleared only when one is showing, which avoids resetting it on every
            // edit.
            binding.promoEnterTextInput.error = ""
        }
    }
}
