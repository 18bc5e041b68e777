/*
 * Carries out the screen-side effects of promo flows for one host fragment: navigation with the
 * fixed actionId using different argument bundles, a thank-you screen, a banner reload and a
 * snackbar hint. Callers must call setHostFragment before anything that needs the fragment.
 * setBannerContainer is optional and only affects onPromoSuccess. The three nullable references
 * are the only state, and reset clears all of them together.
 */
package com.ixdezo.android_avocado.base.promo

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.banner.handlers.CatfishBannerService
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.helpers.extention.openLink
import logging.Logger
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper
import tv.oneplusone.ui.mobile.banner.model.ClickSource

/**
 * actionId is the one navigation action used by every navigate call here; only the argument bundle
 * differs between the calls.
 */
class BasePromoUIHandler(
    val actionId: Int
) {
    private var hostFragment: Fragment? = null
    private var bannerContainer: ViewGroup? = null
    private var catfishBannerApi: CatfishBannerService? = null

    /**
     * Both getters resolve again on every access, so they throw while no host fragment is set or
     * once the fragment has no context.
     */
    private val context get() = getHostFragment().requireContext()
    private val resources get() = getHostFragment().requireContext().resources

    /**
     * Opens the support help link; it is bound below as the thank-you screen's callback action.
     */
    private fun showErrorDialog() {
        context.openLink(resources.getString(R.string.sing_in_retrieve_account_phone_number_help_link), true)
    }

    /**
     * Shows a snackbar with a title and message, anchored to the view pager area. If that view is
     * missing from the activity, the hint is skipped. A missing bubble container is passed on as
     * null.
     */
    private fun showPromoHint() {
        val activity = getHostFragment().requireActivity()
        val anchor = activity.findViewById<View>(R.id.mb_area_view_pager) ?: return
        val container = activity.findViewById<View>(R.id.fcv_capilot_bubble)

        val title = getHostFragment().getString(R.string.snackbar_your_feedback_partial_title)
        val message = getHostFragment().getString(R.string.snackbar_your_feedback_partial_text)

        SnackbarHelper.show(
            SnackbarConfig.TitleMessageConfig(title, message),
            anchor,
            container
        )
    }

    /**
     * After this, every method that goes through getHostFragment throws until setHostFragment is
     * called again. onPromoSuccess also skips the banner load.
     */
    fun reset() {
        hostFragment = null
        bannerContainer = null
        catfishBannerApi = null
    }

    fun navigateToPromoDetails(orderId: String, promoData: PromoData, source: ClickSource) {
        Logger.d("navigateToPromoDetails orderId: $orderId, promoData: $promoData")
        // Only the B2B path catches and logs navigation failures. The other branch lets any
        // exception from findNavController or navigate reach the caller.
        if (promoData.bannerType == PromoOrderType.SUPER_POWER_B2B) {
            runCatching {
                getHostFragment().findNavController()
                    .navigate(actionId, SubscriptionActivity.createB2bArguments(orderId, promoData))
            }.onFailure { e ->
                Logger.error("Navigation cannot be performed due to $e")
            }
        } else {
            getHostFragment().findNavController()
                .navigate(actionId, SubscriptionActivity.createPromoArguments(orderId, promoData))
        }
    }

    fun navigateToSubscriptionScreen() {
        val args = SubscriptionActivity.createDefaultArguments()
        runCatching {
            // Reads the nullable field instead of calling getHostFragment, so with no host set
            // nothing happens and nothing is logged.
            hostFragment?.findNavController()?.navigate(actionId, args)
        }.onFailure { e ->
            Logger.error("Navigation cannot be performed due to $e")
        }
    }

    fun showThankYouPage(thankYouPageData: PromoThankYouPageData) {
        // All strings are resolved before the screen is shown, so this needs a fragment with a
        // context. The close button is disabled, and both the bottom link and the callback action
        // lead to the same help link.
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArguments(
                errorModel = ErrorModel(
                    errorTitle = thankYouPageData.title,
                    errorMessage = AlignmentText(thankYouPageData.description),
                    errorAction = thankYouPageData.buttonText,
                    enableCloseButton = false,
                    bottomText = BottomTextType.LinkButton(
                        resources.getString(R.string.errorFragmentDefaultSupportLabel),
                        resources.getString(R.string.sing_in_retrieve_account_phone_number_help_link),
                        resources.getString(R.string.errorFragmentDefaultSupportLinkTitle)
                    ),
                    errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo
                ),
                errorAction = ErrorAction.CallbackAction("DialogAction").bindCallbackAction(
                    this.getHostFragment()
                ) { this.showErrorDialog() },
                style = ErrorFragmentStyle.ConnectNewDeviceStyle(
                    resources.getString(R.string.left_sub),
                    false,
                    false
                ),
                showStartIconOnButton = false
            ),
            null,
            getHostFragment().findNavController()
        )
    }

    /**
     * Uses the same action as the promo case but builds arguments through createArguments with the
     * trailing flag true. Failures are logged instead of thrown.
     */
    fun handleOrderOrNothing(orderId: String, promoData: PromoData) {
        runCatching {
            getHostFragment().findNavController()
                .navigate(actionId, SubscriptionActivity.createArguments(orderId, promoData, true))
        }.onFailure { e ->
            Logger.error("Navigation cannot be performed due to $e")
        }
    }

    /**
     * The banner reload runs only when both values from setBannerContainer are present. The hint
     * is shown either way and requires a host fragment.
     */
    suspend fun onPromoSuccess() {
        Logger.d("onPromoSuccess")
        val container = bannerContainer
        if (container != null) {
            catfishBannerApi?.load(container)
        }
        showPromoHint()
    }

    fun onSubscriptionSuccess() {
        Logger.d("onSubscriptionSuccess")
        showPromoHint()
    }

    fun setBannerContainer(layout: ViewGroup, catfishBannerApi: CatfishBannerService) {
        bannerContainer = layout
        this.catfishBannerApi = catfishBannerApi
    }

    fun setHostFragment(fragment: Fragment) {
        this.hostFragment = fragment
    }

    private fun getHostFragment(): Fragment {
        return hostFragment ?: error("Host fragment is not set")
    }
}
