package com.ixdezo.android_avocado.feature.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.update.UpdateCatfishController
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BottomNavigationHandler
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.databinding.ActivityMainBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeFragmentDirections
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragmentDirections
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionDialogFragmentArgs
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener
import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import com.ixdezo.android_avocado.update.UpdateDialogCallback
import com.ixdezo.android_avocado.util.findCurrentFragment
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.observeWithLifecycle
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import configuration.OrientationChangedDelegate
import deeplink.DeepLinkProviderManager
import dialogs.DialogAction
import events.NavigationEvent
import events.ViewAction
import app.ui.ext.gone
import extensions.isBottomNavigationAllowed
import app.ui.ext.setVisibleOrGone
import greeting.GreetingState
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locale2.LanguagePreferences
import locale.LocaleUpdater
import logging.Logger2
import menunavigation.NavigationContextProvider
import navigation.ScreenTagTracker
import navhost.setupWithNavController
import app.avocado.ActivityHolder
import app.pip.PipModeListener
import app.pip.PipVideoManager
import profiles.ProfileAction
import restart.RestartEvent
import videoplayer.orientation.ScreenOrientationHelper
import sources.AssetSource
import app.media.StateListener
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import targets.ReselectableScreen
import tracking.AssetSourceTracker
import tv.oneplusone.core.ui.components.infowarning.InfoWarning
import tv.oneplusone.core.ui.components.infowarning.showInfoWarning
import tv.oneplusone.deeplink.api.models.ButtonAction
import app.callback.DeepLinkCommand
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.modal.ui.DialogQueueNavigator
import tv.oneplusone.player.download.AvocadoDownloadService

/**
 * Hosts the bottom-tab navigation and the dialog queue, routes deep links and view model actions
 * to destinations, and passes lifecycle and picture-in-picture events to the injected managers.
 */
class MainActivity :
    MainActivityBase(),
    NavigationContextProvider,
    PipModeListener,
    NavController.OnDestinationChangedListener,
    StateListener {
    /**
     * Stays null until the bottom navigation emits its first controller. Calls made through it
     * before then do nothing.
     */
    private var navController: NavController? = null
    private var snackbar: Snackbar? = null

    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var updateManager: UpdateDialogCallback

    @Inject
    lateinit var updateSnackBarManager: UpdateCatfishController

    @Inject
    lateinit var languageProvider: LanguagePreferences

    @Inject
    lateinit var vendorPromoCodeFirestoreManager: VendorManagerListener

    @Inject
    lateinit var pipVideoManager: PipVideoManager

    @Inject
    lateinit var orientationProvider: ActivityHolder

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @Inject
    lateinit var orientationChangedDelegateImpl: OrientationChangedDelegate

    @Inject
    lateinit var deepLinkProviderManager: DeepLinkProviderManager

    @Inject
    lateinit var dialogQueueNavigator: DialogQueueNavigator

    @Inject
    lateinit var navigationContextProvider: ScreenTagTracker

    private var layout: ActivityMainBinding by Delegates.notNull()

    override fun initLiveData() {
        super.initLiveData()
        viewModel.actions().observe(this) { action -> handleNavigationAction(action) }
        viewModel.vendorPromoCodeData().observe(this, ::handleVendorBanner)
        viewModel.restartEvent().observe(this, ::finishAndRestart)
    }

    private fun handleVendorBanner(vendorPromoCodeData: VendorPromoCodeData) {
        // The promo code is loaded only when the data says it is available. Otherwise the emission
        // is ignored.
        if (vendorPromoCodeData.isAvailable) {
            vendorPromoCodeFirestoreManager.loadPromoCode { vendorDevice, promoCodeInfo ->
                handleVendorDevice(vendorPromoCodeData, vendorDevice, promoCodeInfo)
            }
        }
    }

    private fun handleVendorDevice(
        vendorPromoCodeData: VendorPromoCodeData,
        vendorDevice: VendorPromoCodeDevice,
        promoCodeInfo: PromoCodeInfo,
    ) {
        when (vendorDevice) {
            is VendorPromoCodeDevice.UnavailablePromoCodeDevice -> Unit
            else -> {
                showVendorPromo(vendorPromoCodeData.withAnimation, vendorDevice, promoCodeInfo)
                // Removing the observers makes the banner show at most once per activity instance.
                // An UnavailablePromoCodeDevice result keeps the observer, so a later emission can
                // still show it.
                viewModel.vendorPromoCodeData().removeObservers(this)
                viewModel.onVendorPromoCodeShown()
            }
        }
    }

    private fun handleOrientationChange(
        prevConf: Int?,
        newConf: Int,
    ) {
        viewModel.setLandscape(newConf == Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun handleNavigationAction(action: ViewAction) {
        when (action) {
            is NavigationEvent.Retry -> navigateToLogin()
            is DeepLinkTarget.CodeInfo -> handleDeepLinkCommand(action.command)
            is DeepLinkTarget.PinValidation -> showPinDialog(action.uri)
            is DeepLinkTarget.Login ->
                checkPin(
                    action.uri,
                    action.shouldCheckPin,
                    action.showPromoCodeBottomSheet,
                    action.showGiveawayBottomSheet,
                )
            is DeepLinkTarget.InfoWarning ->
                showInfoWarning(action.title, action.message, action.isVisible, action.flow)
            is DeepLinkTarget.OpenMenu -> openMenu(action.menuType)
            is DeepLinkTarget.ShowUpdate -> dismissSnackbarAndShowUpdate()
            is DeepLinkTarget.Finish -> finish()
            is DialogAction.ShowMessage -> showMessageDialog(action.title, action.message)
            is DeepLinkTarget.UpdateIntent -> {
                // Works on a copy of the current intent with the new data. When clearAction is
                // set, the action is removed too, and the copy replaces the activity's intent.
                val updatedIntent = Intent(intent).setData(action.uri)
                setIntent(if (action.clearAction) updatedIntent.setAction(null) else updatedIntent)
            }
            is DeepLinkTarget.Giveaway -> navigateToGiveaway(action.campaignId)
            is ProfileAction.VerifyChildPin -> navigateToLoginWithTitle(action.childUserId, action.deepLink)
            is DeepLinkTarget.ChildPinVerification -> {
                val bundle = Bundle()
                bundle.putString("deepLink", action.deepLink)
                bundle.putString("bundleChildUserId", action.childUserId)
                navigateToPinVerification(bundle)
            }
            is DeepLinkTarget.SubscriptionPackage -> navigateToSubscriptionPackage(action.packageId)
            else -> Unit
        }
    }

    private fun showNavigationInfo(session: GreetingState) {
        // Nothing shows while the greeting is Hidden or the update catfish is visible. Anonymous
        // gets the generic message. Every other state gets the parameterized one, with a null name
        // when the state is not Named.
        if (session is GreetingState.Hidden || isCatfishVisible()) return

        val username = (session as? GreetingState.Named)?.name
        val response =
            if (session is GreetingState.Anonymous) {
                getString(R.string.home_menu_login_request_message)
            } else {
                getString(R.string.home_menu_login_request_message_parameterized, username)
            }
        showSnackBarMessage(response)
    }

    private fun isCatfishVisible() = layout.layoutUpdateCatfish.updateCatfishContainer.visibility == View.VISIBLE

    private fun observeMenuItems(visibility: Boolean = false) {
        viewModel.menuItems().observe(this) {
            setBottomMenu(
                it,
                visibility,
            )
            observeMenuAndProfileState()
        }
    }

    private fun showPinDialog(uri: String?) {
        runCatching {
            // The result listener is registered before navigating, so the dialog's result is not
            // missed. The deep link continues only when the PIN is valid and a uri was given. If
            // no controller is found, the error is printed and nothing opens.
            findNavController(R.id.nav_host_fragment_container).observeNavigationResult(
                this,
                "pin_validation_result_key",
            ) { isValid: Boolean ->
                if (isValid && uri != null) {
                    proceedDeepLink(uri)
                }
            }
            findNavController(R.id.nav_host_fragment_container)
                .navigate(
                    R.id.pinProtectionDialogFragment,
                    PinProtectionDialogFragmentArgs
                        .Builder("")
                        .build()
                        .toBundle(),
                )
        }.onFailure { it.printStackTrace() }
    }

    private fun showInfoWarning(
        title: String?,
        message: String?,
        isVisible: Boolean,
        flow: NavigationCommand.Flow,
    ) {
        val composeView = layout.infoWarningComposeView
        composeView.showInfoWarning(isVisible) {
            InfoWarning(
                title = title,
                message = message,
                isVisible = isVisible,
                onAction = { viewModel.onInfoWarningAction(flow) },
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun handleBackPress(callback: OnBackPressedCallback) {
        // Back from any tab other than HOME switches to HOME instead of leaving. On HOME the
        // activity closes only when the view model confirms the exit; otherwise the press is
        // consumed and nothing happens.
        if (!isMenuTypeSelected(MenuType.HOME)) {
            openHome()
            return
        }
        if (viewModel.isExitConfirmed()) {
            // Disabling the callback first is required: otherwise super.onBackPressed() would
            // dispatch back into this same callback instead of reaching the default handling that
            // closes the activity.
            callback.isEnabled = false
            super.onBackPressed()
        }
    }

    private fun observeMenuAndProfileState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeMenuAndProfileState()
            }
        }
    }

    private fun setBottomMenu(
        menuItems: List<NavigationMenuItem>,
        isSavedState: Boolean,
    ) {
        updateBottomMenuVisibility()

        // With restored state the menu items are already in place, so they are not rebuilt. Only
        // the NavController wiring below is redone.
        if (!isSavedState) {
            layout.bottomNavigationView.menu.updateItems(menuItems)
        }
        val bottomNavMenu: DynamicBottomNavigationView = layout.bottomNavigationView

        bottomNavMenu
            .setupWithNavController(
                menuItems.map { it.destination },
                supportFragmentManager,
                R.id.nav_host_fragment_container,
                intent,
            ) { menuItem ->
                handleMenuItemSelected(menuItem)
            }.apply {
                // The type selected when the wiring is set up is pushed to the view model right
                // away, before any selection event arrives.
                val initialMenuItemType = currentMenuType()
                initialMenuItemType?.let { viewModel.setSelectedMenuType(it) }
                observe(this@MainActivity) { nc -> syncNavController(nc) }
            }.also {
                setupReselectListener()
                viewModel.setNavControllerData(it)
            }
    }

    private fun handleMenuItemSelected(menuItem: MenuItem) {
        layout.bottomNavigationView.menu.markSelected(menuItem.itemId)
        findMenuItem(menuItem)?.let { item ->
            viewModel.setSelectedMenuType(item.type)
            handleMenuSelection(item, currentMenuType())
        }
    }

    private fun handleMenuSelection(
        item: NavigationMenuItem,
        prevType: MenuType?,
    ) {
        when (item.type) {
            MenuType.MyVideo -> {
                // clear_back_stack is a one-shot flag. After the pop to myVideoFragment it is
                // reset on the destination arguments, so the next selection of the tab keeps its
                // stack.
                val clearBackStack = item.destination.arguments?.getBoolean("clear_back_stack", false) == true
                if (clearBackStack) {
                    lifecycleScope.launch {
                        // The pop runs 100 ms after the selection callback, not inside it.
                        delay(100L)
                        navController?.popBackStack(R.id.myVideoFragment, false)
                        item.destination.arguments?.putBoolean("clear_back_stack", false)
                    }
                }
            }
            MenuType.LIVE -> {
                // The previous tab is passed by name, or as an empty string when none was
                // selected.
                viewModel.onLiveTabSelected(prevType?.name ?: "")
            }
            else -> Unit
        }
    }

    private fun findMenuItem(menuItem: MenuItem) =
        layout.bottomNavigationView.menu.menuItems.firstOrNull { it.menuId == menuItem.itemId }

    private fun currentMenuType() =
        layout.bottomNavigationView.menu.menuItems
            .firstOrNull { it.menuId == layout.bottomNavigationView.selectedItemId }
            ?.type

    private fun isMenuTypeSelected(
        type: MenuType,
    ): Boolean = currentMenuType() == type

    private fun setupReselectListener() {
        layout.bottomNavigationView.setOnItemReselectedListener {
            val startFragment = supportFragmentManager.findCurrentFragment()
            // Only the branch for the selected type acts. A ReselectableScreen handles a reselect
            // itself; any other fragment is popped back to the tab's start destination.
            openFragmentForMenu(MenuType.HOME, startFragment, R.id.homeFragment)
            openFragmentForMenu(MenuType.PROFILE, startFragment, R.id.profileMenuComposeFragment)
            // Reselecting MyVideo or SEARCH always pops to the tab root and resets that tab's
            // state: content group index 0, or a cleared search.
            if (isMenuTypeSelected(MenuType.MyVideo)) {
                navController?.popBackStack(R.id.myVideoFragment, false)
                viewModel.setStartContentGroup(0)
            }
            if (isMenuTypeSelected(MenuType.SEARCH)) {
                navController?.popBackStack(R.id.searchFragmentCompose, false)
                viewModel.resetSearch()
            }
        }
    }

    private fun openFragmentForMenu(
        type: MenuType,
        startFragment: Fragment?,
        navGraphStartId: Int,
    ) {
        if (isMenuTypeSelected(type)) {
            if (startFragment is ReselectableScreen) {
                startFragment.onMenuItemReselected()
            } else {
                navController?.popBackStack(navGraphStartId, false)
            }
        }
    }

    /**
     * Relaunches with the same intent. When a deep link is pending it becomes the intent data with
     * ACTION_VIEW, so the new instance opens it. Both overridePendingTransition(0, 0) calls
     * suppress the close and open animations.
     */
    private fun finishAndRestart(event: RestartEvent) {
        finish()
        overridePendingTransition(0, 0)
        viewModel.pendingDeepLink()?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    private fun openMenu(
        key: MenuType,
        bundle: Bundle? = null,
    ) {
        // The destination arguments are replaced, even by null, so arguments from an earlier call
        // do not carry over. Setting selectedItemId triggers the normal selection path. If no item
        // has this type, nothing happens.
        layout.bottomNavigationView.menu.menuItems.find { it.type == key }?.let {
            it.destination.arguments = bundle
            layout.bottomNavigationView.selectedItemId = it.menuId
        }
    }

    private fun applyWindowStyle() {
        val attr =
            obtainStyledAttributes(
                viewModel.themeResId(),
                intArrayOf(
                    android.R.attr.windowBackground,
                    android.R.attr.statusBarColor,
                    android.R.attr.navigationBarColor,
                    android.R.attr.windowLightStatusBar,
                ),
            )
        // Indexes 0 to 3 follow the order of the attribute array above. Colors default to 0 and
        // the light status bar flag to false when the theme does not define them.
        val bgColor = attr.getColor(0, 0)
        val barColor = attr.getColor(1, 0)
        val navColor = attr.getColor(2, 0)
        val isLightStatusBar = attr.getBoolean(3, false)
        attr.recycle()

        windowStyler().setBackgroundColor(bgColor)
        windowStyler().setLightStatusBar(isLightStatusBar)

        // Bar colors are set explicitly only on API 23 (M) and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            windowStyler().setBarColors(barColor, navColor)
        }
    }

    private fun lockOrientationIfNeeded() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
            requestedOrientation =
                if (isTablet()) {
                    ActivityInfo.SCREEN_ORIENTATION_USER
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. A LOCKED request becomes USER on tablets and PORTRAIT on
        // other devices. Any other requested orientation is left as is.
        lockOrientationIfNeeded()
        super.onCreate(savedInstanceState)

        deepLinkProviderManager.attach(this)
        orientationChangedDelegateImpl.observeOrientationChanges(this, ::handleOrientationChange)

        // Theme and locale are applied before the layout is inflated, so the inflated views pick
        // up both.
        setTheme(viewModel.themeResId())
        LocaleUpdater.update(applicationContext, languageProvider.currentLocale(), resources)
        orientationProvider.attach(this)

        layout = ActivityMainBinding.inflate(layoutInflater)
        setContentView(layout.root)
        applyWindowStyle()
        attachNavControllerToBottomNav()

        viewModel.onActivityCreated()
        pipVideoManager.attach(this, this)

        with(lifecycle) {
            addObserver(viewModel.lifecycleObserver())
            addObserver(viewModel)
        }
        viewModel.greetingState().observeWithLifecycle(lifecycle) { showNavigationInfo(it) }

        // Menu observation, intent handling and the update check run only on a fresh start. After
        // recreation the menu is observed from onRestoreInstanceState with isSavedState = true,
        // and the intent is not handled a second time.
        if (savedInstanceState == null) {
            observeMenuItems()
            intent?.let { proceedIntent(it) }
            updateManager.checkForUpdates(this)
        }

        onBackPressedDispatcher.addCallback { handleBackPress(this) }

        viewModel.loadInitialData()
        viewModel.checkVendorPromoCode()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deepLinkProviderManager.onNewIntent(intent)
        proceedIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger2.debug("onSaveInstanceState: $outState")
        screenOrientationHelper.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        screenOrientationHelper.restoreState(savedInstanceState)
        observeMenuItems(true)
    }

    override fun onResume() {
        pipVideoManager.onResume()
        updateBottomMenuVisibility()
        super.onResume()

        updateManager.onResume(this)
        AvocadoDownloadService.restoreDownloads(this)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipVideoManager.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onSupportNavigateUp(): Boolean = viewModel.navigateUp()

    override fun onStart() {
        pipVideoManager.onStart(this)
        super.onStart()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pipVideoManager.onUserLeaveHint()
    }

    override fun onDestroy() {
        viewModel.onActivityDestroyed()
        deepLinkProviderManager.detach()
        super.onDestroy()
    }

    private fun proceedIntent(intent: Intent) {
        Logger2.tag("DeepLink").debug(" proceedIntent intent= $intent")
        // With no data, toString() gives "null", which lacks the marker. Such intents, and any URI
        // without it, go to handleIntent.
        val uri = intent.data.toString()
        when {
            intent.data.toString().contains("com.example.tv.mobile") -> proceedDeepLink(uri)
            else -> viewModel.handleIntent(intent)
        }
    }

    fun proceedDeepLink(uri: String) {
        viewModel.handleDeepLink(uri)
    }

    override fun openDeepLink(uri: String) {
        proceedDeepLink(uri)
    }

    fun canHandleDeepLink(uri: String): Boolean = viewModel.isDeepLinkSupported(uri)

    fun setPendingDeepLink(value: String) {
        viewModel.setPendingDeepLink(value)
    }

    /**
     * Bottom Menu visibility changes should be executed on the visible state.
     */
    private fun updateBottomMenuVisibility() {
        viewModel.viewModelScope.launch {
            // Suspends until the lifecycle is at least STARTED, so a call from onResume or a
            // catfish change before start is applied later rather than against a hidden view. In
            // picture-in-picture the bottom menu is always hidden.
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                val isInPip = pipVideoManager.isInPictureInPictureMode()
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
                // Only the first child of the nav host is checked. When it implements
                // BottomNavigationHandler and PiP is off, that fragment decides visibility itself.
                val currentFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
                val bottomNavigationHandler = currentFragment as? BottomNavigationHandler

                if (bottomNavigationHandler != null && !isInPip) {
                    bottomNavigationHandler.handleBottomNavigationVisibility()
                } else {
                    val isMenuVisible = isBottomNavigationAllowed() && !isInPip
                    logLifecycle("updateBottomNavVisibility: $isMenuVisible : ${this@launch.javaClass.simpleName}")
                    layout.bottomNavigationView.setVisibleOrGone(isMenuVisible)
                }
            }
        }
    }

    private fun navigateToInfoSubscription() {
        val subscriptionIntent =
            Intent(
                this,
                SubscriptionActivity::class.java,
            ).apply {
                action = Intent.ACTION_VIEW
                data = this@MainActivity.intent.data
                putExtra("startDestination", 0)
                putExtra("orderId", "noId")
                putExtra("assetTitle", "noTitle")
            }
        startActivity(subscriptionIntent)
    }

    private fun navigateToPackageActivation(command: DeepLinkCommand.ButtonCommand) {
        val subscriptionIntent =
            Intent(
                this,
                SubscriptionActivity::class.java,
            ).apply {
                action = Intent.ACTION_VIEW
                data = this@MainActivity.intent.data
            }
        command.packageId?.let { subscriptionIntent.putExtras(SubscriptionActivity.activateArguments(it)) }
        startActivity(subscriptionIntent)
    }

    private fun navigateToPackageInfo(command: DeepLinkCommand.ButtonCommand) {
        // PROFILE is selected before SubscriptionActivity starts, so this activity is on the
        // profile tab when the user comes back.
        openMenu(MenuType.PROFILE)
        val subscriptionIntent =
            Intent(
                this,
                SubscriptionActivity::class.java,
            ).apply {
                action = Intent.ACTION_VIEW
                data = this@MainActivity.intent.data
            }
        command.packageId?.let { subscriptionIntent.putExtras(SubscriptionActivity.moreInfoArguments(it)) }
        startActivity(subscriptionIntent)
    }

    private fun navigateToSubscriptionPackage(packageId: String) {
        openMenu(MenuType.PROFILE)
        val subscriptionIntent = SubscriptionActivity.createIntent(this, packageId, intent.data)
        Logger2.tag("DeepLink").debug("Opening SubscriptionActivity for packageId: $packageId")
        startActivity(subscriptionIntent)
    }

    private fun handleRedirect(value: String) {
        viewModel.onRedirect(value)
    }

    private fun handleButtonAction(command: DeepLinkCommand.ButtonCommand) {
        when (command.action) {
            ButtonAction.PACKAGE_MORE -> navigateToPackageInfo(command)
            ButtonAction.PACKAGE_ACTIVATE -> navigateToPackageActivation(command)
            else -> navigateToInfoSubscription()
        }
    }

    private fun handleDeepLinkCommand(command: DeepLinkCommand) {
        when (command) {
            is DeepLinkCommand.Content -> navigateToContent(command, command.isStandalone)
            is DeepLinkCommand.InternalCode -> proceedInternalCodeNavigation(command)
            is DeepLinkCommand.ButtonCommand -> handleButtonAction(command)
            is DeepLinkCommand.Redirect -> handleRedirect(command.value)
            is DeepLinkCommand.AccountCreate -> navigateToAccountCreate()
            is DeepLinkCommand.AccountInfo -> navigateToAccountInfo()
            is DeepLinkCommand.ActorPage -> navigateToActorPage(command.actorId)
            is DeepLinkCommand.PromoCode -> navigateToPromoCode(command.code)
            is DeepLinkCommand.AuthCode -> viewModel.handleAuthCode(command.code ?: "")
            else -> Unit
        }
        // Extras are cleared after every command, including the ignored ones, so later reads of
        // this intent, or a recreation that reuses it, no longer see the extras that produced this
        // command.
        intent.replaceExtras(null as Bundle?)
    }

    private fun navigateToContent(
        command: DeepLinkCommand.Content,
        isStandalone: Boolean,
    ) {
        val controller = findNavController(R.id.nav_host_fragment_container)
        when (command.type) {
            DeepLinkContentType.LIVE_CHANNEL -> openLive()
            DeepLinkContentType.MY_VIDEO -> openMyVideo()
            DeepLinkContentType.SPORT_EVENT ->
                navigate(R.id.eventDetailsFragment, EventDetailsFragment.createArguments(command.contentId))
            DeepLinkContentType.MATCH_CENTER ->
                navigate(R.id.peltaVioFragment, PeltaVioFragment.createArguments(command.contentId))
            DeepLinkContentType.MOVIE,
            DeepLinkContentType.SERIES,
            -> {
                // The source is recorded before navigating, keyed by the content id, so the detail
                // screen can look it up for this asset.
                AssetSourceTracker.setSource(command.contentId, AssetSource.DeepLink(command.source))
                navigate(R.id.assetDetailFragment, AssetDetailFragment.createArguments(command.contentId))
            }
            DeepLinkContentType.CONTENT_GROUP ->
                navigate(
                    R.id.contentGroupFragment,
                    ContentGroupFragment.createArguments(command.contentId, null, "MOVIE", command.title),
                )
            DeepLinkContentType.CONTENT_AREA ->
                navigate(
                    R.id.contentAreaFragment,
                    ContentAreaFragment.createArguments(command.contentId, command.source, command.title),
                )
            DeepLinkContentType.PACKAGE ->
                runCatching {
                    // A standalone link opens the separate SubscriptionActivity. Otherwise the
                    // subscriptions screen opens inside the current graph.
                    if (isStandalone) {
                        navigateToInfoSubscription()
                    } else {
                        controller.navigate(R.id.subscriptionsFragment)
                    }
                }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
            DeepLinkContentType.CONNECT_DEVICE ->
                runCatching {
                    controller.navigate(R.id.connectDeviceFragment)
                }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
            DeepLinkContentType.SETTING_DOWNLOAD ->
                runCatching {
                    // Two steps, so the download settings screen sits above the settings screen in
                    // the back stack.
                    controller.navigate(R.id.settingsFragment)
                    controller.navigate(R.id.downloadSettingsFragment)
                }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
            DeepLinkContentType.PROMO_CODE -> navigateToPromoCode(command.contentId)
            else -> Unit
        }
    }

    private fun proceedInternalCodeNavigation(command: DeepLinkCommand.InternalCode) {
        lifecycleScope.launch {
            viewModel.proceedInternalCode(command)
        }
    }

    private fun navigateToAccountInfo() {
        lifecycleScope.launch {
            delay(100)
            runCatching {
                navController?.navigate(ProfileMenuComposeFragmentDirections.actionMenuFragmentToProfileFragment())
            }.onFailure { Logger2.report(it, "Navigation cannot be performed due to:") }
        }
    }

    private fun navigateToAccountCreate() {
        lifecycleScope.launch {
            delay(100)
            runCatching {
                // Opens the profile first and then profile management, so back from management
                // returns to the profile. A failure in either step is reported and stops the rest.
                navController?.navigate(ProfileMenuComposeFragmentDirections.actionMenuFragmentToProfileFragment())
                navController?.navigate(ProfileFragmentDirections.actionProfileFragmentToProfileManagementFragment())
            }.onFailure { Logger2.report(it, "Navigation cannot be performed due to:") }
        }
    }

    companion object

    private fun navigateToPromoCode(code: String) {
        lifecycleScope.launch {
            delay(100)
            navigate(R.id.promoCodeFragment, bundleOf("promoCode" to code))
        }
    }

    private fun navigateToActorPage(actorId: String) {
        lifecycleScope.launch {
            delay(100)
            navigate(R.id.actorPageFragment, bundleOf("actorId" to actorId))
        }
    }

    private fun showVendorPromo(
        withAnimation: Boolean,
        vendorDevice: VendorPromoCodeDevice,
        code: PromoCodeInfo,
    ) {
        runCatching {
            findNavController(R.id.nav_host_fragment_container)
                .navigate(
                    R.id.vendorPromoCodeBannerDialog,
                    VendorPromoCodeBannerDialog.createArguments(vendorDevice, code, withAnimation),
                )
        }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
    }

    private fun applyTransitions(builder: NavOptionsBuilder) {
        builder.anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }

    private fun navigate(
        id: Int,
        bundle: Bundle? = null,
        withAnimation: Boolean = true,
    ) {
        val controller = findNavController(R.id.nav_host_fragment_container)
        // Slide transitions apply by default. withAnimation = false navigates with no options.
        // Failures, such as an unknown destination from the current one, are logged and not
        // thrown.
        val options = if (withAnimation) navOptions { applyTransitions(this) } else null
        runCatching {
            controller.navigate(id, bundle, options)
        }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
    }

    private fun navigateToLoginWithTitle(
        childUserId: String,
        deepLink: String,
    ) {
        val bundle =
            Bundle().apply {
                putString("bundleChildUserId", childUserId)
                putString("deepLink", deepLink)
            }
        findNavController(R.id.nav_host_fragment_container)
            .navigate(R.id.pinVerificationFragment, bundle)
    }

    private fun navigateToPinVerification(bundle: Bundle) {
        runCatching {
            findNavController(R.id.nav_host_fragment_container)
                .navigate(R.id.pinVerificationFragment, bundle)
        }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
    }

    private fun navigateToGiveaway(campaignId: String) {
        lifecycleScope.launch {
            delay(100)
            navigate(R.id.myRewardsGiveawayPages, bundleOf("campaignId" to campaignId))
        }
    }

    private fun checkPin(
        uri: String?,
        isNeedCheckPin: Boolean,
        isShowPromoCodeBottomSheet: Boolean,
        isShowGiveawayBottomSheet: Boolean,
    ) {
        runCatching {
            // The result key depends on the flow. With a PIN check, any CheckPinResult value
            // resumes the deep link. Without it, the link resumes only when bundleKeyLoginResult
            // is true.
            if (isNeedCheckPin) {
                findNavController(R.id.nav_host_fragment_container)
                    .observeNavigationResult(this, "CheckPinResult") { _: String ->
                        if (uri != null) {
                            proceedDeepLink(uri)
                        }
                    }
            } else {
                findNavController(R.id.nav_host_fragment_container)
                    .observeNavigationResult(this, "bundleKeyLoginResult") { isLoggedIn: Boolean ->
                        if (isLoggedIn && uri != null) {
                            proceedDeepLink(uri)
                        }
                    }
            }
            findNavController(R.id.nav_host_fragment_container)
                .navigate(
                    R.id.loginFragment,
                    Bundle().apply {
                        putBoolean("isShowPromoCodeBottomSheet", isShowPromoCodeBottomSheet)
                        putBoolean("isShowGiveawayBottomSheet", isShowGiveawayBottomSheet)
                        putBoolean("bundleKeyShouldCheckPin", isNeedCheckPin)
                    },
                )
        }.onFailure { it.printStackTrace() }
    }

    private fun navigateToLogin() {
        val options = navOptions { applyTransitions(this) }
        runCatching {
            val bundle =
                Bundle().apply {
                    putString("bundleKeyLoginTitle", getString(R.string.login_title))
                }
            findNavController(R.id.nav_host_fragment_container)
                .navigate(R.id.loginFragment, bundle, options)
        }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // While in picture-in-picture, moving to any destination except authPinFragment or
        // newPinFragment leaves PiP mode. The two PIN screens keep it.
        if (pipVideoManager.isInPictureInPictureMode() && isNotRestrictedDestination(destination)) {
            pipVideoManager.exitPictureInPicture()
        }
    }

    private fun isNotRestrictedDestination(it: NavDestination): Boolean {
        it.toString()
        return it.id != R.id.authPinFragment && it.id != R.id.newPinFragment
    }

    override fun setBottomNavigationVisible(isVisible: Boolean) {
        layout.bottomNavigationView.setVisibleOrGone(isVisible)
    }

    private fun syncNavController(it: NavController) {
        // Moves this activity's destination listener from the previous tab controller to the new
        // one, so only one controller reports changes. navController and the tracker then point at
        // the controller of the current tab.
        navController?.removeOnDestinationChangedListener(this)
        it.addOnDestinationChangedListener(this)
        navController = it
        navigationContextProvider.setNavController(it)
    }

    private fun attachNavControllerToBottomNav() {
        // The dialog queue uses its own NavHost, separate from nav_host_fragment_container. The
        // cast throws if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dialogs) as NavHostFragment
        dialogQueueNavigator.bind(navHostFragment.navController, this)
    }

    override fun openAssetFromCrew(
        assetId: String,
        crewId: String,
    ) {
        AssetSourceTracker.setSource(assetId, AssetSource.Crew(crewId))
        navigate(R.id.assetDetailFragment, AssetDetailFragment.createArguments(assetId), true)
    }

    private fun showSnackBarMessage(response: String) {
    }

    override fun onCatfishStateChanged(hideCatfish: Boolean) {
        updateBottomMenuVisibility()
        if (hideCatfish) {
            layout.layoutUpdateCatfish.updateCatfishContainer.gone()
        }
    }

    override fun openDeviceManagement() {
        runCatching {
            navController?.navigate(R.id.deviceManagementFragment)
        }.onFailure { Logger2.error("Navigation cannot be performed due to $it") }
    }

    private fun dismissSnackbarAndShowUpdate() {
        snackbar?.dismiss()
        val holder = layout.layoutUpdateCatfish
        // The snackbar is always dismissed. The update catfish appears only in portrait and
        // outside picture-in-picture.
        if (!pipVideoManager.isInPictureInPictureMode() && orientationProvider.isPortrait()) {
            updateSnackBarManager.show(holder, viewModel)
        }
    }

    override fun openMyVideo(bundle: Bundle?) {
        openMenu(MenuType.MyVideo, bundle)
    }

    override fun openLive(bundle: Bundle?) {
        openMenu(MenuType.LIVE, bundle)
    }

    override fun openMyVideoContentGroup(bundle: Bundle?) {
        // A bundle without start_cg_key selects content group 0. A null bundle leaves the start
        // group unchanged.
        bundle?.getInt("start_cg_key", 0)?.let {
            viewModel.setStartContentGroup(it)
        }
        openMenu(MenuType.MyVideo, bundle)
    }

    override fun openHome(bundle: Bundle?) {
        openMenu(MenuType.HOME, bundle)
    }
}
