/*
 * Collects a password from the user and passes it to the activity-scoped SubscriptionViewModel,
 * along with the order id and start destination from the navigation arguments, to complete a
 * purchase. onCreateView may swap in a themed inflater. onViewCreated wires the toolbar, buttons,
 * helper text and input watcher. onInitialViewState subscribes to the view model's loading and
 * failure streams. Submitting calls purchase; progress returns through loadingState to the
 * button's loading state, and errors return through failureEvent to either the password field or a
 * dialog.
 */
package com.ixdezo.android_avocado.feature.subscription.permissionView

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentChildProfileLoginBinding
import com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import app.ui.ext.KeyboardUtils
import extensions.observe
import app.ui.ext.setTextChangeListener
import navigation.navigateTo
import navigation.setupToolbar
import unnamed.lazyFragment

class PurchasePasswordFragment : HiltPermissionViewFragment<SubscriptionViewModel>() {

    override val layoutResId: Int = R.layout.fragment_child_profile_login

    /**
     * Scoped to the activity, so this screen shares its state and events with other fragments of
     * the same activity that use SubscriptionViewModel.
     */
    override val viewModel: SubscriptionViewModel by activityViewModels()

    private val args: PurchasePasswordFragmentArgs by navArgs()

    /**
     * Assigned in onViewInflated; every setup method called from onViewCreated reads it.
     */
    private var layout: FragmentChildProfileLoginBinding by lazyFragment()

    override fun onViewInflated(rootView: View) {
        layout = FragmentChildProfileLoginBinding.bind(rootView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With an active session the layout is inflated with the MainWithoutSidebar theme applied;
        // otherwise the inflater passed in is used unchanged.
        val myInflater = if (isUserSessionActive()) {
            val themedContext = ContextThemeWrapper(requireContext(), R.style.Theme_IxdezoTV_MainWithoutSidebar)
            LayoutInflater.from(themedContext)
        } else {
            inflater
        }
        return super.onCreateView(myInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning to a recreated view tracks the start
        // again.
        viewModel.trackPurchaseStarted()
        view.enableClickOnTouch()
        layout.toolbarContainer.toolbar.enableClickOnTouch()
        setupToolbar()
        setupClickListeners()
        setupHelperText()
        observePasswordInput()
        disableAutofill()
    }

    private fun disableAutofill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layout.passwordEditTextView.editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        with(viewModel) {
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
        }
    }

    private fun handleFailure(failure: Failure) {
        // Wrong credentials only mark the password field. Any other failure opens a dialog with
        // the failure's message, or default_error when the message is null. If the fragment has no
        // context, nothing is shown.
        when (failure) {
            is LoginError.InvalidCredentialsError -> {
                layout.passwordEditTextView.showError()
            }

            else -> {
                context?.showMessageDialog(null, failure.message ?: getString(R.string.default_error))
            }
        }
    }

    private fun setupClickListeners() {
        layout.apply {
            loginButtonView.setOnClickListener {
                submitPurchase()
            }
            childProfileForgetPassword.setOnClickListener {
                navigateTo(R.id.dest_subscriptionHelperFragment)
            }
        }
    }

    private fun observePasswordInput() {
        layout.apply {
            // The button is enabled only while the text has a non-whitespace character; for
            // example, three spaces keep it disabled.
            passwordEditTextView.editText.setTextChangeListener { password ->
                loginButtonView.isEnabled = password.isNotBlank()
            }
        }
    }

    private fun setupHelperText() {
        // Logged-in users get the PIN helper text and others get the password hint; both strings
        // are resolved through theme attributes of the fragment's context.
        if (isPasswordRequired()) {
            layout.passwordEditTextView.setHelperText(getString(requireContext().getThemeAttributeResourceId(R.attr.subscription_permission_password_pin_helper)))
        } else {
            layout.passwordEditTextView.setHelperText(getString(requireContext().getThemeAttributeResourceId(R.attr.subscription_permission_password_hint)))
        }
    }

    private fun setupToolbar() {
        layout.toolbarContainer.toolbar.apply {
            this@PurchasePasswordFragment.setupToolbar(this)
            // Navigating back finishes the whole activity instead of popping this fragment.
            setNavigationOnClickListener {
                requireActivity().finish()
            }
            title =
                getString(requireContext().getThemeAttributeResourceId(R.attr.subscription_permission_password_toolbar))
        }
    }

    /**
     * Returns only the view model's login state; nothing else about the order is checked.
     */
    private fun isPasswordRequired() = viewModel.isUserLoggedIn()

    private fun submitPurchase() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // Read at submit time, after the keyboard is hidden; the blank check above only controls
        // whether the button is enabled.
        val password = layout.passwordEditTextView.getText()
        viewModel.purchase(args.startDestination, args.orderId, password)
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null loading value leaves the button's loading state unchanged.
        isLoading?.let { layout.loginButtonView.setLoading(it) }
    }
}
