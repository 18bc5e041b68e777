/*
 * Hosts a Compose promo-code screen in a fragment and turns its UI callbacks into view-model
 * events. Screen state flows from viewModel.state into PromoCodeScreen. One-shot effects from
 * viewModel.effects go to handleEffect, which builds an ErrorModel and opens ErrorFragment with
 * callbacks that lead back into this fragment. Each resume calls reload, which hides the
 * activity's bottom navigation view.
 */
package com.ixdezo.android_avocado.feature.promocode

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.Reloadable
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.promocode.model.PromoEvent
import com.ixdezo.android_avocado.feature.promocode.model.PromoSideEffect
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import com.ixdezo.android_avocado.util.setAdjustResize
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import feature.promocode.content.PromoCodeScreen
import ext.copyToClipboard
import app.ui.ext.gone
import app.theme.AppTheme

class PromoCodeFragment : PromoCodeFragmentBase(), Reloadable {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * but not the fragment itself.
     */
    private val viewModel: PromoCodeViewModel by viewModels()

    @Composable
    override fun GetContent(navController: NavController) {
        AppTheme {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val state by viewModel.state.collectAsStateWithLifecycle()
            PromoCodeScreen(
                uiState = state,
                onNavigateBack = { findNavController().navigateUp() },
                onInputChanged = { viewModel.dispatch(PromoEvent.OnInputChanged(it)) },
                onClearInput = { viewModel.dispatch(PromoEvent.Dismissed) },
                onCopyTextToClipboard = { text -> requireContext().copyToClipboard(text) },
                onResetPromoCodeBottomSheet = {
                    viewModel.dispatch(PromoEvent.UpdateShowBottomSheet(false))
                    viewModel.dispatch(PromoEvent.UpdateErrorBottomSheet(null))
                }
            )
        }
    }

    private fun navigateToSubscriptions() {
        findNavController().navigate(R.id.subscription)
    }

    // Reopens MainActivity on the home destination through a deep link
    private fun dismissActivityCallback() {
        NavDeepLinkBuilder(requireContext()).setGraph(R.navigation.mobile_navigation).setDestination(R.id.homeFragment)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle()).setComponentName(MainActivity::class.java)
            .createPendingIntent().send()
    }

    /**
     * The view model gets ThankYouPageOpened with the error and code before the result screen is
     * built and shown.
     */
    private fun showPromoError(error: String, product: String, code: String) {
        viewModel.dispatch(PromoEvent.ThankYouPageOpened(error, code))
        // The leading newline puts the help text on its own line after the formatted description.
        val helpContent = "\n${resources.getString(R.string.promo_code_help_component)}"
        val errorModel = ErrorModel(
            logo = ErrorLogo.ErrorViewLogo.timeoutLogo,
            message = AlignmentText(getString(R.string.promo_thank_you_page_description, error, product) + helpContent),
            actionVisible = false,
            action = resources.getString(R.string.error_to_home),
            secondaryAction = resources.getString(R.string.to_subscriptions),
            title = resources.getString(R.string.promo_thank_you_page_title),
            closeButtonEnabled = true,
            bottomTextType = BottomTextType.Phone(resources.getString(R.string.shared_configuration_support_phone_number))
        )
        // Each action is bound to this fragment under its own string key. The primary action
        // returns home through the deep link and the secondary opens subscriptions. Because
        // isCancelable is false, the screen is not dismissed by cancelling.
        val args = ErrorFragment.createArguments(
            errorModel,
            primaryAction = bindCallbackAction(ErrorAction.CallbackAction("ToHome"), this) { dismissActivityCallback() },
            secondaryAction = bindCallbackAction(ErrorAction.CallbackAction("ToSub"), this) { navigateToSubscriptions() },
            style = ErrorFragmentStyle.PromoCodeStyle,
            isCancelable = false
        )
        ErrorFragment.showErrorScreen(args, null, navController = findNavController())

    }

    private fun handleEffect(effect: PromoSideEffect) {
        when (effect) {
            is PromoSideEffect.ShowSuccessDialog -> {
                val promoCode = effect.promoUiModel
                // The three fields of the promo model fill the error, product and code parameters,
                // in that order.
                showPromoError(promoCode.productName, promoCode.productEndDate, promoCode.productId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the bar on every resume keeps it hidden even after another destination shows it
        // again.
        reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow is observed against viewLifecycleOwner, so collection is tied to the view
        // rather than the fragment instance.
        viewModel.effects.observeFlowStarted(viewLifecycleOwner) { it ->
            handleEffect(it)
        }
        activity?.setAdjustResize()
    }

    override fun reload() {
        // Safe calls make this do nothing when the fragment is detached or the activity has no
        // navView.
        activity?.findViewById<DynamicBottomNavigationView>(R.id.navView)?.gone()
    }

    companion object
}
