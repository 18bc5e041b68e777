/*
 * Hosts the profile menu screen in Compose and turns view-model output into navigation, dialogs
 * and promo flows. ProfileMenuComposeViewModel holds the menu state that drives the content, and
 * the content sends user actions back through dispatch. Its effects flow is collected once per
 * composition, and each effect becomes a navigation call, a local dialog flag or a call into the
 * rate-us view model. Promo banner events travel separately from promoBannerViewModel to
 * promoHandler. Lifecycle effects set things up on create and refresh the menu, banners and bottom
 * navigation on every resume.
 */
package com.ixdezo.android_avocado.feature.menu.compose

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.base.Reloadable
import com.ixdezo.android_avocado.base.observeFragmentResult
import com.ixdezo.android_avocado.base.promo.BasePromoUIHandler
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.compose.content.CatfishBannerViewBridge
import com.ixdezo.android_avocado.feature.menu.compose.content.LogoutConfirmationDialog
import com.ixdezo.android_avocado.feature.menu.compose.content.ProfileMenuContent
import com.ixdezo.android_avocado.feature.menu.compose.content.ProfileMenuRateUsBottomSheetContent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.rate.ui.RateUsUiAction
import com.ixdezo.android_avocado.feature.subscription.SubscriptionAuthActivityArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.helpers.extention.openExternalScreen
import com.ixdezo.android_avocado.helpers.extention.showToast
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import contenterror.ContentUnavailableEvent
import designsystem.SnackBarsHost
import app.error.dialog.ConnectNewDeviceErrorHelper
import events.AppEvent
import extensions.openLink
import app.ui.ext.show
import host.SwitchProfileHost
import navigation.navigateTo
import navigation.navigateWithDirections
import profile.menu.ProfileMenuAction
import profilemenu.ProfileMenuEffect
import profilemenu.ProfileMenuEffect.Navigation
import profilemenu.ResultReceived
import profilemenu.ShowLogoutConfirmation
import profilemenu.ShowRateUs
import profilemenu.ShowRequireSwitchToMainProfile
import app.profile.ui.ProfileUser
import promo.PromoEvent
import app.theme.ColorPalette
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.ui.mobile.banner.model.ClickSource

/**
 * Reloadable is satisfied by making the bottom navigation visible again, and GetContent also calls
 * reload on every resume.
 */
class ProfileMenuComposeFragment : ProfileMenuComposeFragmentBase(), Reloadable {

    /**
     * All three view models are scoped to this fragment, so they outlive configuration changes but
     * not the fragment itself.
     */
    private val composeViewModel: ProfileMenuComposeViewModel by viewModels()
    private val rateUsViewModel: ProfileMenuRateUsViewModel by viewModels()
    private val promoBannerViewModel: ProfileMenuPromoBannerViewModel by viewModels()

    /**
     * Built with the thank-you dialog destination id, and attached to this fragment in the
     * ON_CREATE effect before any promo event is delegated to it.
     */
    private val promoHandler = BasePromoUIHandler(R.id.thankYouPageDialogFragment)
    /**
     * Receives the fragment and the current kids flag each time that flag changes, from the
     * LaunchedEffect keyed on isKids.
     */
    val resultHandler = ConnectNewDeviceErrorHelper()

    /**
     * Uses safe calls, so it does nothing when the fragment is detached or the activity has no
     * view with the navView id.
     */
    override fun reload() {
        activity?.findViewById<DynamicBottomNavigationView>(R.id.navView)?.show(true)
    }

    /**
     * Builds the screen. It wires lifecycle effects and flow collectors to the view models, lays
     * out the menu and the bottom banner, and shows whichever sheet or dialog its state flags ask
     * for.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun GetContent(navController: NavController) {
        val snackBarHostState = remember { SnackbarHostState() }
        // Skipping the partial state means the rate-us sheet is either fully expanded or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val menuState by composeViewModel.menuState.collectAsStateWithLifecycle()
        // Kept as a State object and passed to the sheet as is, so the sheet reads the latest
        // value. A null value means no rating prompt, which hides the sheet.
        val rateUsState = rateUsViewModel.rateState.collectAsStateWithLifecycle(initialValue = null)
        val areaBanner by promoBannerViewModel.areaBanners.collectAsStateWithLifecycle()
        // Both the background colour and the result handler follow from this flag, so switching
        // between a kid and a non-kid profile recolours the screen and restarts the
        // result-handling effect.
        val isKids = menuState.currentProfile is ProfileUser.Kid
        // Plain remember resets the banner flag to false after recreation until the banner bridge
        // reports again. The two dialog flags below use rememberSaveable, so an open dialog
        // survives rotation.
        var isBannerVisible by remember { mutableStateOf(false) }
        val showRateUs = rateUsState.value != null
        var showRequireSwitchToMainProfileBottomSheet by rememberSaveable { mutableStateOf(false) }
        var showLogoutConfirmDialog by rememberSaveable { mutableStateOf(false) }

        // Runs when the lifecycle reaches ON_CREATE. It reports the screen opening and attaches
        // promoHandler, which the promo delegates at the end of the class rely on.
        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
            composeViewModel.dispatch(ProfileMenuAction.ScreenOpened)
            showProfileSheet(this@ProfileMenuComposeFragment)
        }
        // Runs on every resume, including a return from any screen opened here, so the menu data
        // and banners are reloaded each time the user comes back.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            composeViewModel.dispatch(ProfileMenuAction.Refresh)
            promoBannerViewModel.reset()
            reload()
        }
        // Keyed on isKids, so the coroutine is cancelled and started again whenever the profile
        // type flips.
        LaunchedEffect(isKids) {
            resultHandler.handleResult(this@ProfileMenuComposeFragment, isKids)
        }
        // Keyed on the flow instance, so collection starts once and lasts as long as this
        // composition. handlePromoEvent suspends, so each event is handled fully before the next
        // one is taken.
        LaunchedEffect(promoBannerViewModel.promoEvents) {
            promoBannerViewModel.promoEvents.collect { event ->
                handlePromoEvent(event)
            }
        }

        // Each effect is handled exactly once as it arrives. Dialog effects only set saveable
        // flags, so the dialogs are drawn by the conditional blocks further down.
        LaunchedEffect(composeViewModel.effects) {
            composeViewModel.effects.collect { effect ->
                when (effect) {
                    is Navigation -> handleNavigation(effect)
                    // Only raises the flag. The InfoWarningDialog block below reads it, and both
                    // of its buttons lower it again.
                    ShowRequireSwitchToMainProfile -> showRequireSwitchToMainProfileBottomSheet = true
                    is ResultReceived -> composeViewModel.dispatch(ProfileMenuAction.HandleResult(effect.result))
                    ShowRateUs -> rateUsViewModel.showRateUs()
                    ShowLogoutConfirmation -> showLogoutConfirmDialog = true
                    is ProfileMenuEffect.OpenLink -> showNavigationSheet(effect.link)
                }
            }
        }

        // Replays every action from intentFlow into dispatch, so actions raised inside the view
        // model go through the same path as UI clicks.
        LaunchedEffect(Unit) {
            composeViewModel.intentFlow.collect { action ->
                composeViewModel.dispatch(action)
            }
        }

        val backgroundColor = if (isKids) ColorPalette.kidsBackground() else ColorPalette.defaultBackground()
        // Zero content insets mean the Scaffold adds no system-bar padding of its own, so
        // paddingValue here comes only from the Scaffold slots.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = { SnackBarsHost(hostState = snackBarHostState) },
            containerColor = backgroundColor,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValue ->
            Box(modifier = Modifier.padding(paddingValue)) {
                // Leaves room at the bottom while the banner is shown
                ProfileMenuContent(
                    menuState,
                    composeViewModel::dispatch,
                    if (isBannerVisible) dimensionResource(2131165352) else 0.dp
                )
                // Drawn over the menu at the bottom centre. Its visibility callback toggles
                // isBannerVisible, which switches the menu's bottom space between the dimension
                // resource and 0.dp.
                CatfishBannerViewBridge(
                    Modifier.align(Alignment.BottomCenter),
                    areaBanner,
                    promoBannerViewModel::handleSubscriptionEvent,
                    { isBannerVisible = it }
                )
            }
        }

        // The sheet is composed only while the rate state is non-null, so clearing it in
        // rateUsViewModel removes the sheet.
        if (showRateUs) {
            ProfileMenuRateUsBottomSheetContent(
                sheetState,
                rateUsState,
                ::handleRateUsAction
            )
        }

        if (showRequireSwitchToMainProfileBottomSheet) {
            // Clicking outside dismisses the dialog only on tablets. The primary button clears the
            // flag first, so the dialog closes before the connect-device deep link is dispatched.
            InfoWarningDialog(
                onCancel = { showRequireSwitchToMainProfileBottomSheet = false },
                onLinkClick = { link -> requireContext().openLink(link) },
                title = stringResource(id = R.string.profile_logout_dialog_title),
                subtitle = stringResource(id = R.string.profile_logout_dialog_details),
                primaryBtnText = stringResource(id = R.string.profile_logout_dialog_confirmation_btn_title),
                onPrimaryBtnClick = {
                    showRequireSwitchToMainProfileBottomSheet = false
                    composeViewModel.dispatch(ProfileMenuAction.OpenDeepLink(DeepLinkContentType.CONNECT_DEVICE))
                },
                dismissOnClickOutside = isTablet()
            )
        }

        // Both buttons clear the flag. Only onConfirm sends LogoutConfirmed, so a dismissal leaves
        // the session untouched.
        if (showLogoutConfirmDialog) {
            LogoutConfirmationDialog(
                onConfirm = {
                    showLogoutConfirmDialog = false
                    composeViewModel.dispatch(ProfileMenuAction.LogoutConfirmed)
                },
                onDismiss = { showLogoutConfirmDialog = false }
            )
        }
    }

    /**
     * Every action goes to the rate-us view model first. Only RateInGoogle also notifies the menu
     * view model with RateInPlayMarketClickAction.
     */
    private fun handleRateUsAction(action: RateUsUiAction) {
        rateUsViewModel.handleRateUsAction(action)
        if (action is RateUsUiAction.RateInGoogle) {
            composeViewModel.dispatch(
                ProfileMenuAction.RateInPlayMarketClickAction
            )
        }
    }

    /**
     * Each listed event type leads to one promoHandler call or one navigation. Purchase success is
     * the only branch that suspends the collecting coroutine.
     */
    private suspend fun handlePromoEvent(event: AppEvent) {
        when (event) {
            is PromoEvent.OpenOrder -> handlePromoPurchase(event.orderId, event.promoData)
            is PromoEvent.ShowThankYouPage -> showThankYouPage(event.thankYouPageData)
            is PromoEvent.PromoClick -> handlePromoClick(event.orderId, event.promoData, event.clickSource)
            is SubscriptionEvent.Purchase.Success -> handlePurchaseSuspend()
            is SubscriptionEvent.Purchase.Failure -> handlePurchaseFailure()
            is ContentUnavailableEvent -> showContentUnavailableDialog(event.payload)
        }
    }

    /**
     * Maps each Navigation effect to one screen action. AboutUs and TermsOfService share
     * navigateToPage and differ only in the Page value they pass.
     */
    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            is Navigation.LoginRequired -> handleLoginRequired(navigation)
            Navigation.ChangePassword -> showAccountDialog()
            Navigation.DeleteProfile -> showDeleteProfileDialog()
            is Navigation.EditProfile -> navigateToEditProfile(navigation.data)
            is Navigation.ConnectNewDevice -> showNewDeviceSheet(navigation.assetType)
            is Navigation.DeepLink -> navigateToDeepLink(navigation.childUserId, navigation.deepLink)
            Navigation.Subscription -> showSubscriptionSheet()
            Navigation.SwitchProfileDialog -> showSwitchProfileDialog()
            Navigation.Pin -> showPinDialog()
            Navigation.Settings -> showSettings()
            Navigation.AboutUs -> navigateToPage(Page.ABOUT_US)
            Navigation.TermsOfService -> navigateToPage(Page.TERMS_OF_SERVICE)
            Navigation.ErrorToast -> showErrorToast()
            is Navigation.ExternalScreen -> showExternalScreen()
            Navigation.SwitchProfile -> triggerActivityAction()
            Navigation.GenericError -> showGenericError()
        }
    }

    /**
     * The pending action is kept in the callback and sent to dispatchAfterLogin only if it is
     * non-null and the login result comes back true. A failed or cancelled login drops it.
     */
    private fun handleLoginRequired(navigation: Navigation.LoginRequired) {
        navigateWithResult(navigation.destination) {
            navigation.pendingAction?.let { composeViewModel.dispatchAfterLogin(it) }
        }
    }

    /**
     * Passes the asset type to the connect-device screen through its generated args bundle, so
     * that screen knows which menu entry opened it.
     */
    private fun showNewDeviceSheet(analyticsFrom: ProfilePageAssetType) {
        val args = ConnectNewDeviceFragmentArgs.Builder()
            .setAnalytics(analyticsFrom)
            .build()
        navigateTo(R.id.action_global_connectNewDeviceFragment, args.toBundle())
    }

    /**
     * Opens the subscription flow with the home-screen flag set to true.
     */
    private fun showSubscriptionSheet() {
        val payload = SubscriptionAuthActivityArgs
            .Builder()
            .setIsHomeScreen(true)
            .build()
        navigateTo(R.id.action_global_subscriptionAuthActivity, payload.toBundle())
    }

    private fun showSettings() {
        navigateTo(2131361975)
    }

    private fun showErrorToast() {
        context?.showToast(getString(R.string.failed_load_device), true)
    }

    /**
     * The payload reaches the error screen through its generated args builder rather than a
     * hand-built bundle.
     */
    private fun showContentUnavailableDialog(errorPayload: ContentUnavailableErrorPayload) {
        val args = ContentUnavailableErrorFragmentArgs.Builder(errorPayload).build()
        navigateTo(R.id.action_global_contentUnavailableErrorFragment, args.toBundle())
    }

    /**
     * Does nothing unless the hosting activity is a MainActivity.
     */
    private fun showNavigationSheet(link: String) {
        (activity as? MainActivity)?.showNavigation(link)
    }

    /**
     * Although it is named as a sheet, its only effect is attaching promoHandler to the given
     * fragment. It is called from the ON_CREATE effect with this fragment.
     */
    fun showProfileSheet(fragment: Fragment) {
        promoHandler.attach(fragment)
    }

    private fun showAccountDialog() {
        navigateTo(R.id.action_global_changePasswordFragment)
    }

    /**
     * The parameter named bundle carries the child user id and dePath carries the deep link. They
     * are stored under "bundleChildUserId" and "deepLink", which the deep-link destination reads.
     */
    private fun navigateToDeepLink(bundle: String, dePath: String) {
        val bundleArgs = Bundle()
        bundleArgs.putString("bundleChildUserId", bundle)
        bundleArgs.putString("deepLink", dePath)
        findNavController().navigate(R.id.action_global_abstractDeeplinkFragment, bundleArgs)
    }

    /**
     * The when covers UserType.ADULT and UserType.KIDS, choosing the adult or the kids edit
     * screen. The same ChildData is passed to either one.
     */
    private fun navigateToEditProfile(data: ChildData) {
        val tar = when (data.userType) {
            UserType.ADULT -> ProfileMenuComposeFragmentDirections.actionMenuFragmentToEditAdultProfileFragment(data)
            UserType.KIDS -> ProfileMenuComposeFragmentDirections.actionMenuFragmentToEditKidsProfileFragment(data)
        }
        navigateWithDirections(tar)
    }

    private fun showExternalScreen() {
        activity?.openExternalScreen()
    }

    private fun showDeleteProfileDialog() {
        navigateTo(R.id.action_global_profileMenuDeleteFragment)
    }

    private fun showGenericError() {
        navigateTo(R.id.action_global_profileMenuGenericErrorFragment)
    }

    /**
     * Does nothing unless the hosting activity implements SwitchProfileHost.
     */
    private fun triggerActivityAction() {
        (activity as? SwitchProfileHost)?.showSwitchProfile()
    }

    /**
     * Opens the switch-child-profile dialog and runs the callback after a successful login there.
     * The value passed as orderId is stored under "bundleKeyNavigation", with -1 under
     * "bundleKeyNavigationLegacy".
     */
    private fun navigateWithResult(
        orderId: String,
        onLinkOpenedSuccess: () -> Unit
    ) {
        val bundle = Bundle()
        bundle.putString("bundleKeyNavigation", orderId)
        bundle.putInt("bundleKeyNavigationLegacy", -1)
        // The result listener is registered before navigating, so the "bundleKeyLoginResult" value
        // is caught when the dialog returns. A false result skips the callback.
        findNavController().observeFragmentResult(this, "bundleKeyLoginResult") { isLoggedIn: Boolean ->
            if (isLoggedIn) {
                onLinkOpenedSuccess()
            }
        }
        val options = navOptions {
            anim {
                enter = 2130771997
                exit = 2130772002
                popEnter = 2130771998
                popExit = 2130772001
            }
        }
        // Any exception thrown by navigate is caught and discarded. The result listener registered
        // above stays in place even if navigation fails.
        runCatching {
            findNavController().navigate(
                R.id.switchChildProfileDialogFragment,
                bundle,
                options
            )
        }
    }

    /**
     * Sends the enum constant name as a string. For example, Page.ABOUT_US is stored as "ABOUT_US"
     * under "bundleKeyPage" for the explore screen.
     */
    private fun navigateToPage(page: Page) {
        val bundle = Bundle()
        bundle.putString("bundleKeyPage", page.name)
        navigateTo(R.id.exploreScreenFragment, bundle)
    }

    private fun showSwitchProfileDialog() {
        navigateTo(R.id.action_global_switchProfile)
    }

    private fun showPinDialog() {
        navigateTo(R.id.action_global_pinDialogFragment)
    }

    /**
     * This method and the four promo methods after it forward straight to promoHandler. They are
     * reached from handlePromoEvent.
     */
    fun handlePromoPurchase(orderId: String, promoData: PromoData) {
        promoHandler.navigateToOrder(orderId, promoData)
    }

    /**
     * Suspends until promoHandler finishes its success handling, which holds up the promo event
     * collector in GetContent until then.
     */
    suspend fun handlePurchaseSuspend() {
        promoHandler.onSubscriptionSuccess()
    }

    fun handlePromoClick(orderId: String, promoData: PromoData, source: ClickSource) {
        promoHandler.navigateToPromoDetails(orderId, promoData, source)
    }

    fun handlePurchaseFailure() {
        promoHandler.showErrorDialog()
    }

    fun showThankYouPage(thankYouPageData: PromoThankYouPageData) {
        promoHandler.showThankYouPage(thankYouPageData)
    }
}
