/*
 * Runs the shared flow for full-screen vendor promo code dialogs. When the view is created, it
 * calls the subclass setup hooks in a fixed order (listeners, input, views), then observes the
 * view model. Each promo result becomes either navigation to the success destination or a call to
 * the subclass's showError. Navigation failures are logged rather than thrown. Subclasses also get
 * helpers for a restart-dependent error message and a restart navigation.
 */
package com.ixdezo.android_avocado.feature.vendors

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.FullScreenDialogFragment
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.promocode.PromoResult
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragmentArgs
import logging.Logger
import com.ixdezo.android.core.navigation.ActionEvent

abstract class AbstractVendorPromoCodeBannerDialog : FullScreenDialogFragment() {

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model and its own result
     * stream.
     */
    protected val viewModel: VendorBannerViewModel by viewModels()

    abstract fun setupListeners()
    abstract fun setupInput()
    abstract fun setupViews()
    abstract fun showError(message: String)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before observing, so views and listeners already exist when a result the
        // LiveData already holds is delivered.
        initUi()
        observeViewModel()
    }

    private fun initUi() {
        setupListeners()
        setupInput()
        setupViews()
    }

    private fun observeViewModel() {
        viewModel.promoLiveData.observe(this) { handlePromoState(it) }
    }

    private fun handlePromoState(result: PromoResult) = showResult(result)

    private fun NavOptionsBuilder.applyNavAnimations() {
        anim {
            enter = R.anim.nav_default_enter_anim
            exit = R.anim.nav_default_exit_anim
            popEnter = R.anim.nav_default_enter_anim
            popExit = R.anim.nav_default_exit_anim
        }
    }

    private fun createNavOptions() = navOptions {
        applyNavAnimations()
    }

    private fun showResult(event: ActionEvent) {
        // Only Success and Empty are handled, and any other event leaves the screen unchanged.
        // Empty arrives when the scanned input was null or blank.
        when (event) {
            is PromoResult.Success -> showPromoResult(event.data)
            is PromoResult.Empty -> showError(getString(R.string.vendor_error_text_invalid))
        }
    }

    /**
     * The view model also wraps activation failures in Success, so error models reach this branch.
     * A null message falls back to the generic vendor error text.
     */
    private fun showPromoResult(model: PromoUiModel) = when (model) {
        is PromoUiModel.Product -> navigateToSuccess(
            model.productName, model.productEndDate, model.productId
        )
        is PromoUiModel.Error -> showError(model.message ?: getString(R.string.vendor_error_text))
    }

    private fun navigateToSuccess(name: String, endDate: String, productId: String) {
        val bundle = VendorPromoCodeSuccessFragmentArgs.Builder(name, endDate, productId)
            .build()
            .toBundle()
        // If navigate throws, for example because the current destination has no such action, the
        // exception is logged and the dialog stays open.
        runCatching {
            findNavController().navigate(R.id.action_vendorPromoCodeBannerDialog_to_cardCarouselFragment, bundle)
        }.onFailure {
            Logger.error("Navigation cannot be performed due to $it")
        }
    }

    protected fun resolveErrorMessage(restartRequired: Boolean): String {
        return if (restartRequired) {
            getString(R.string.add_agreement_error_reset_app)
        } else {
            getString(R.string.subscription_agreement_add_card_error)
        }
    }

    protected fun navigateToRestartApp() {
        val navOptions = createNavOptions()
        // Sends needRestartApp = true as the only argument, with the same enter and exit
        // animations used for both push and pop.
        val bundle = bundleOf("needRestartApp" to true)
        runCatching {
            findNavController().navigate(R.id.action_global_to_accountFragment, bundle, navOptions)
        }.onFailure {
            Logger.error("Navigation cannot be performed due to $it")
        }
    }
}
