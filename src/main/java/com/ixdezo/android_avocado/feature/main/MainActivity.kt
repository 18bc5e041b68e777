/*
 * Hosts the main screen, built around a bottom navigation bar, and turns view-model events into
 * tab switches, fragment navigation, dialogs and SubscriptionActivity launches. MainViewModel
 * publishes navigation events, UI state, profile changes and menu items as LiveData.
 * onCreateContent and observeMenuItems observe these and dispatch to the private navigate helpers.
 * setBottomMenu wires the bar with setupWithNavController, and each controller it emits passes
 * through syncNavController, which keeps the navController field and the destination listener on
 * the active one. Deep links arrive through onCreate or onNewIntent into proceedIntent and come
 * back as DeepLinkCommand events. A second nav host handles queued dialogs, and picture-in-picture
 * and the update banner both feed into bottom-bar visibility.
 */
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
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BottomNavigationHandler
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.analytics.SourceTracker
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate
import com.ixdezo.android_avocado.databinding.ActivityMainBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeFragmentDirections
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragmentDirections
import com.ixdezo.android_avocado.feature.main.event.BottomNavItemReselectAction
import com.ixdezo.android_avocado.feature.main.useCases.GreetingMessage
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragmentArgs
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeInfo
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import com.ixdezo.android_avocado.service.vendors.manager.callback.VendorPromoCodeDialogCallback
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import com.ixdezo.android_avocado.navigation.setupWithNavController
import com.ixdezo.android_avocado.player.download.AvocadoDownloadService
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import com.ixdezo.android_avocado.update.UpdateManager
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager
import com.ixdezo.android_avocado.util.findCurrentFragment
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.subscribeWithLifecycle
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import app.deeplink2.DeepLinkActivityObserver
import app.ui.ext.ActivityUtils
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import com.ixdezo.android.data.util.logger.Logger
import navigation.ScreenTagTracker
import navigation2.NavigationEvent
import com.ixdezo.android_avocado.config.OrientationProvider
import app.media.StateListener
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.core.navigation.mobile.MainNavigable
import tv.oneplusone.core.ui.components.infowarning.showInfoWarning
import tv.oneplusone.deeplink.api.models.ButtonAction
import app.callback.DeepLinkCommand
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.modal.ui.DialogQueueNavigator

/**
 * Implements MainNavigable through the open* methods, tracks destinations on the active
 * NavController to leave picture-in-picture, and implements StateListener so onStateChanged can
 * refresh the bar and hide the update banner.
 */
class MainActivity :
    Hilt_MainActivity<MainViewModel>(),
    MainNavigable,
    NavController.OnDestinationChangedListener,
    StateListener {
    /**
     * The controller of the active tab, replaced on every emission handled by syncNavController;
     * it stays null until the first one, so calls made through it with ?. do nothing before then.
     */
    internal var navController: NavController? = null
    private var snackbar: Snackbar? = null
    /**
     * Holds the single collector started by observeMenuAndProfileState, so that a new menu
     * emission can cancel the old collection before starting another.
     */
    private var menuStateJob: Job? = null

    internal val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var updateSnackBarManager: UpdateSnackBarManager

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager

    @Inject
    lateinit var pipVideoManager: PipVideoManager

    @Inject
    lateinit var orientationProvider: OrientationProvider

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @Inject
    lateinit var orientationChangedDelegate: OrientationChangedDelegate

    @Inject
    lateinit var deepLinkProviderManager: DeepLinkActivityObserver

    @Inject
    lateinit var dialogQueueNavigator: DialogQueueNavigator

    @Inject
    internal lateinit var navigationContextProvider: ScreenTagTracker

    /**
     * Delegates.notNull makes any read before onCreate assigns the inflated binding throw
     * IllegalStateException.
     */
    internal var layout: ActivityMainBinding by Delegates.notNull()

    /**
     * Registers three observers with this activity as lifecycle owner: navigation and deep-link
     * events go to handleNavigationAction, vendor promo state goes to handleVendorBanner, and any
     * profile-type emission restarts the activity.
     */
    override fun onCreateContent() {
        super.onCreateContent()
        viewModel.getEventLiveData().observe(this) { action -> handleNavigationAction(action) }
        viewModel.getUiStateLiveData().observe(this, ::handleVendorBanner)
        viewModel.getProfileTypeLiveData().observe(this, ::finishAndRestart)
    }

    /**
     * Asks the promo manager for a vendor device only while needObserve is set; the callback may
     * later lead handleVendorDevice to detach this observer.
     */
    private fun handleVendorBanner(vendorPromoCodeData: VendorPromoCodeData) {
        if (vendorPromoCodeData.needObserve) {
            vendorPromoCodeFirestoreManager.activatePromoCodeIfNeed(object : VendorPromoCodeDialogCallback {
                override fun onPromoCodeDevice(vendorPromoCodeDevice: com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice) {
                    // The banner's models name the vendor the same way as the manager's device.
                    val vendor = vendorPromoCodeDevice::class.simpleName.orEmpty()
                    // The class simple name of the manager's device is used as the manufacturer
                    // key for both the banner device and its promo info; the false argument is
                    // passed through as given.
                    handleVendorDevice(
                        vendorPromoCodeData,
                        VendorPromoCodeDevice.forManufacturer(vendor),
                        VendorPromoCodeInfo.forManufacturer(vendor, false).info,
                    )
                }
            })
        }
    }

    private fun handleVendorDevice(
        vendorPromoCodeData: VendorPromoCodeData,
        vendorDevice: VendorPromoCodeDevice,
        promoCodeInfo: PromoCodeInfo,
    ) {
        // UnavailablePromoCodeDevice is ignored, which leaves the UI-state observer attached for
        // later emissions.
        when (vendorDevice) {
            is VendorPromoCodeDevice.UnavailablePromoCodeDevice -> Unit
            else -> {
                showVendorPromo(vendorPromoCodeData.isUserAuthorized, vendorDevice, promoCodeInfo)
                // Removing the observers after the first shown banner stops later UI-state
                // emissions from opening the dialog again; the auth prompt is requested right
                // after.
                viewModel.getUiStateLiveData().removeObservers(this)
                viewModel.showAuthPrompt()
            }
        }
    }

    /**
     * Registered in onCreate with the orientation delegate; only the new configuration is used,
     * and the view model's landscape flag is true solely for ORIENTATION_LANDSCAPE.
     */
    private fun handleOrientationChange(
        prevConf: Int?,
        newConf: Int,
    ) {
        viewModel.setLandscape(newConf == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Central dispatcher for events from the view model; unknown types fall to the else branch and
     * are ignored.
     */
    private fun handleNavigationAction(action: Any?) {
        when (action) {
            is NavigationEvent.Retry -> navigateToLogin()
            is DeepLinkCommand.NavigationTo -> handleDeepLinkCommand(action.info)
            is DeepLinkCommand.NavigateToPin -> showPinDialog(action.deepLink)
            is DeepLinkCommand.NavigateToLogin ->
                checkPin(
                    action.deepLink,
                    action.checkPinCode,
                    action.isShowPromoCodeBottomSheet,
                    action.isShowGiveawayBottomSheet,
                )
            is DeepLinkCommand.NavigateToSwitchProfile -> showInfoWarning(action)
            is DeepLinkCommand.SelectBottomMenu -> openMenu(action.menuType)
            is DeepLinkCommand.Ready -> dismissSnackbarAndShowUpdate()
            is DeepLinkCommand.Dismiss -> finish()
            is DeepLinkCommand.UpdateIntentData -> {
                // Copies the current intent with the new data and, when asked, clears its action,
                // then installs it with setIntent. Later reads of intent.data, such as in the
                // subscription launches and finishAndRestart, therefore see the updated URI.
                val updatedIntent = Intent(intent).setData(action.intentData)
                setIntent(if (action.disableIntentAction) updatedIntent.setAction(null) else updatedIntent)
            }
            is DeepLinkCommand.NavigateToGiveaway -> navigateToGiveaway(action.campaignId)
            is DeepLinkCommand.NavigateToChildPassword -> {
                // Uses the same bundle keys, deepLink and bundleChildUserId, that
                // navigateToLoginWithTitle writes for pinVerificationFragment.
                val bundle = Bundle()
                bundle.putString("deepLink", action.deepLink)
                bundle.putString("bundleChildUserId", action.userId)
                navigateToPinVerification(bundle)
            }
            is DeepLinkCommand.NavigateToShowPackageDetails -> navigateToSubscriptionPackage(action.packageId)
            else -> Unit
        }
    }

    /**
     * Skipped for a new profile or while the install-update banner is on screen. The username is
     * null unless the message is a DefaultMessage, so a non-NoProfile message of another type
     * still uses the parameterized string, with a null argument.
     */
    private fun showNavigationInfo(session: GreetingMessage) {
        if (session is GreetingMessage.NewProfile || isCatfishVisible()) return

        val username = (session as? GreetingMessage.DefaultMessage)?.nickName
        val response =
            if (session is GreetingMessage.NoProfile) {
                getString(R.string.home_menu_login_request_message)
            } else {
                getString(R.string.home_menu_login_request_message_parameterized, username)
            }
        showSnackBarMessage(response)
    }

    /**
     * Treats the install-update banner as visible only for View.VISIBLE; INVISIBLE and GONE both
     * count as hidden.
     */
    private fun isCatfishVisible() = layout.installUpdateBanner.container.visibility == View.VISIBLE

    /**
     * Pass true after state restoration so setBottomMenu keeps the existing items instead of
     * setting them again. Every menu emission reconfigures the bar and restarts the menu/profile
     * collector.
     */
    private fun observeMenuItems(visibility: Boolean = false) {
        viewModel.getMenuItemsLiveData().observe(this) {
            setBottomMenu(
                it,
                visibility,
            )
            observeMenuAndProfileState()
        }
    }

    /**
     * The result observer is registered before navigating to the PIN dialog so that the result
     * written under pin_validation_result_key is caught. The deep link proceeds only on a true
     * result with a non-null URI, and any navigation exception is printed rather than thrown.
     */
    private fun showPinDialog(uri: String?) {
        runCatching {
            findNavController(R.id.nav_host_container).observeNavigationResult(
                this,
                "pin_validation_result_key",
            ) { isValid: Boolean ->
                if (isValid && uri != null) {
                    proceedDeepLink(uri)
                }
            }
            findNavController(R.id.nav_host_container)
                .navigate(
                    R.id.pinProtectionDialogFragment,
                    AskPinCodeFragmentArgs
                        .Builder("")
                        .build()
                        .toBundle(),
                )
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Shows SwitchProfileContent in the infoWarningComposeView. The third argument is the inverse
     * of isChildProfile, and a null deep link becomes an empty string.
     */
    private fun showInfoWarning(command: DeepLinkCommand.NavigateToSwitchProfile) {
        val composeView = findViewById<ComposeView>(R.id.infoWarningComposeView)
        composeView.showInfoWarning(true) { dismiss ->
            SwitchProfileContent(
                command.flow,
                this,
                !command.isChildProfile,
                command.userId,
                command.deepLink.orEmpty(),
            )(dismiss)
        }
    }

    /**
     * First press on any tab other than HOME switches to HOME. On HOME, when the view model
     * reports idle navigation, the callback is disabled before calling super.onBackPressed, so the
     * dispatcher does not route the press back into this callback and the default back handling
     * runs. The callback stays disabled afterwards.
     */
    @Suppress("DEPRECATION")
    private fun handleBackPress(callback: OnBackPressedCallback) {
        if (!isMenuTypeSelected(MenuType.HOME)) {
            openHome()
            return
        }
        if (viewModel.isNavigationIdle()) {
            callback.isEnabled = false
            super.onBackPressed()
        }
    }

    /**
     * Cancels any earlier job so only one collector of profileNavigationMenuItemFlow runs.
     * repeatOnLifecycle restarts collection on each STARTED and stops it below that state.
     */
    private fun observeMenuAndProfileState() {
        menuStateJob?.cancel()
        menuStateJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileNavigationMenuItemFlow.collect(MenuItemCollector(this@MainActivity))
            }
        }
    }

    /**
     * Refreshes bar visibility first, then wires the bar to navigation using the destinations of
     * the given items in order. Selections go to handleMenuItemSelected, and each NavController
     * the setup emits is handed to syncNavController.
     */
    private fun setBottomMenu(
        menuItems: List<NavigationMenuItem>,
        isSavedState: Boolean,
    ) {
        updateBottomMenuVisibility()

        if (!isSavedState) {
            layout.bottomNavigationView.menu.setItems(menuItems)
        }
        val bottomNavMenu: DynamicBottomNavigationView = layout.bottomNavigationView

        bottomNavMenu
            .setupWithNavController(
                menuItems.map { it.destination },
                supportFragmentManager,
                R.id.nav_host_container,
                intent,
            ) { menuItem ->
                handleMenuItemSelected(menuItem)
            }.apply {
                // Publishes the type of the item already selected, if any, so the view model knows
                // the starting tab before any user selection.
                val initialMenuItemType = currentMenuType()
                initialMenuItemType?.let { viewModel.emitMenuType(it) }
                observe(this@MainActivity) { nc -> syncNavController(nc) }
            }.also {
                setupReselectListener()
                // The reselect listener is installed and the view model is given the setup result
                // on every call, so repeated menu emissions replace both.
                viewModel.attachNavController(it)
            }
    }

    /**
     * Marks the item selected in the dynamic menu, then looks up its NavigationMenuItem by menu
     * id. Items without a match are neither emitted nor handled.
     */
    private fun handleMenuItemSelected(menuItem: MenuItem) {
        layout.bottomNavigationView.menu.setSelectedId(menuItem.itemId)
        findMenuItem(menuItem)?.let { item ->
            viewModel.emitMenuType(item.type)
            // prevType is read from the view's selectedItemId at this point, so it reflects
            // whatever the bar reports during the selection callback.
            handleMenuSelection(item, currentMenuType())
        }
    }

    private fun handleMenuSelection(
        item: NavigationMenuItem,
        prevType: MenuType?,
    ) {
        when (item.type) {
            MenuType.MyVideo -> {
                // A MyVideo destination whose arguments carry clear_back_stack=true pops back to
                // myVideoFragment, keeping that fragment. The pop runs after 100 ms, and the flag
                // is then reset to false so it happens once per request. The coroutine is
                // cancelled with lifecycleScope.
                val clearBackStack = item.destination.arguments?.getBoolean("clear_back_stack", false) == true
                if (clearBackStack) {
                    lifecycleScope.launch {
                        delay(100L)
                        navController?.popBackStack(R.id.myVideoFragment, false)
                        item.destination.arguments?.putBoolean("clear_back_stack", false)
                    }
                }
            }
            MenuType.LIVE -> {
                // Reports the previous tab's enum name on entering LIVE, or an empty string when
                // no previous type is known.
                viewModel.trackScreen(prevType?.name ?: "")
            }
            else -> Unit
        }
    }

    private fun findMenuItem(menuItem: MenuItem) =
        layout.bottomNavigationView.menu.dynamicItems.firstOrNull { it.menuId == menuItem.itemId }

    /**
     * Maps the bar's selectedItemId back to a dynamic item; returns null if no dynamic item has
     * that id.
     */
    private fun currentMenuType() =
        layout.bottomNavigationView.menu.dynamicItems
            .firstOrNull { it.menuId == layout.bottomNavigationView.selectedItemId }
            ?.type

    private fun isMenuTypeSelected(
        type: MenuType,
    ): Boolean = currentMenuType() == type

    /**
     * Only the branch for the currently selected type acts. HOME and PROFILE let a
     * BottomNavItemReselectAction fragment handle the reselect, or else pop to the tab's start
     * destination. MyVideo pops to myVideoFragment and resets the package id to 0, and SEARCH pops
     * to searchFragmentCompose and restores the default search state.
     */
    private fun setupReselectListener() {
        layout.bottomNavigationView.setOnItemReselectedListener {
            // Read once before any pop so that every check below sees the same fragment.
            val startFragment = supportFragmentManager.findCurrentFragment()
            openFragmentForMenu(MenuType.HOME, startFragment, R.id.homeFragment)
            openFragmentForMenu(MenuType.PROFILE, startFragment, R.id.profileMenuComposeFragment)
            if (isMenuTypeSelected(MenuType.MyVideo)) {
                navController?.popBackStack(R.id.myVideoFragment, false)
                viewModel.setPackageId(0)
            }
            if (isMenuTypeSelected(MenuType.SEARCH)) {
                navController?.popBackStack(R.id.searchFragmentCompose, false)
                viewModel.emitSearchDefault()
            }
        }
    }

    /**
     * Does nothing unless the given type is selected. popBackStack with inclusive=false keeps
     * navGraphStartId as the top entry.
     */
    private fun openFragmentForMenu(
        type: MenuType,
        startFragment: Fragment?,
        navGraphStartId: Int,
    ) {
        if (isMenuTypeSelected(type)) {
            if (startFragment is BottomNavItemReselectAction) {
                startFragment.onReselect()
            } else {
                navController?.popBackStack(navGraphStartId, false)
            }
        }
    }

    /**
     * Finishes this instance and starts it again with the same intent, suppressing both
     * transitions. A pending deep link, if the view model returns one, becomes the intent's
     * ACTION_VIEW data. For example, a pending link string is parsed into a Uri and the relaunched
     * activity processes it in onCreate through proceedIntent.
     */
    private fun finishAndRestart(event: Any?) {
        finish()
        overridePendingTransition(0, 0)
        viewModel.consumePendingDeepLink()?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Sets the destination arguments before changing the selection, so the selected destination
     * gets the bundle; passing null clears arguments left by an earlier call. A type with no menu
     * item does nothing.
     */
    private fun openMenu(
        key: MenuType,
        bundle: Bundle? = null,
    ) {
        layout.bottomNavigationView.menu.dynamicItems.find { it.type == key }?.let {
            it.destination.arguments = bundle
            layout.bottomNavigationView.selectedItemId = it.menuId
        }
    }

    /**
     * Reads the four attributes from the style resource returned by getMenuTypeCount, the same
     * value passed to setTheme, with indexes 0 to 3 following the order of the int array. Colors
     * default to 0 and the light-status flag to false when missing, and the typed array is
     * recycled before use.
     */
    private fun applyWindowStyle() {
        val attr =
            obtainStyledAttributes(
                viewModel.getMenuTypeCount(),
                intArrayOf(
                    android.R.attr.windowBackground,
                    android.R.attr.statusBarColor,
                    android.R.attr.navigationBarColor,
                    android.R.attr.windowLightStatusBar,
                ),
            )
        val bgColor = attr.getColor(0, 0)
        val barColor = attr.getColor(1, 0)
        val navColor = attr.getColor(2, 0)
        val isLightStatusBar = attr.getBoolean(3, false)
        attr.recycle()

        getWindowInsetsHelper().setBackgroundColor(bgColor)
        getWindowInsetsHelper().setLightStatusBars(isLightStatusBar)

        // Explicit status and navigation bar colors are applied only on API 23 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            getWindowInsetsHelper().setBarColors(barColor, navColor)
        }
    }

    /**
     * Runs before super.onCreate. SCREEN_ORIENTATION_LOCKED is replaced with USER on tablets and
     * PORTRAIT elsewhere, and any other requested orientation is left unchanged.
     */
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
        lockOrientationIfNeeded()
        super.onCreate(savedInstanceState)

        // Attached here and detached in onDestroy, so the observer holds this activity only for
        // its lifetime.
        deepLinkProviderManager.attachActivity(this)
        orientationChangedDelegate.registerListener(this, ::handleOrientationChange)

        // The theme is set after super.onCreate but before inflating the layout, and the locale is
        // updated before inflation, so views and strings created by ActivityMainBinding use both.
        setTheme(viewModel.getMenuTypeCount())
        LocaleUpdater.updateLocale(applicationContext, languageProvider.locale, resources)
        orientationProvider.setActivity(this)

        layout = ActivityMainBinding.inflate(layoutInflater)
        setContentView(layout.root)
        applyWindowStyle()
        // Despite its name, this attaches the controller of nav_host_fragment_dialogs to the
        // dialog queue, and the cast throws if that fragment is missing from the layout.
        attachNavControllerToBottomNav()

        viewModel.checkForUpdates()
        pipVideoManager.setPictureInPictureActivity(this)

        with(lifecycle) {
            addObserver(viewModel.lifecycleObserver)
            addObserver(viewModel)
        }
        // Each item of the stream is cast to GreetingMessage before showNavigationInfo, so a value
        // of any other type would throw ClassCastException in the handler.
        viewModel.getMenuTypeStream().cast(Any::class.java).subscribeWithLifecycle(lifecycle) { showNavigationInfo(it as GreetingMessage) }

        // Menu observation and intent handling start only on a fresh launch; after recreation,
        // onRestoreInstanceState calls observeMenuItems(true) instead.
        if (savedInstanceState == null) {
            observeMenuItems()
            intent?.let { proceedIntent(it) }
            updateManager.checkForUpdate(this)
        }

        // The lambda's receiver is the created OnBackPressedCallback, which handleBackPress may
        // disable.
        onBackPressedDispatcher.addCallback { handleBackPress(this) }

        viewModel.updateOneSignalExternalId()
        viewModel.showProfileChooser()
    }

    /**
     * The deep-link observer sees the new intent first, then the same intent goes through the
     * normal routing. getIntent() is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deepLinkProviderManager.handleIntent(this, intent)
        proceedIntent(intent)
    }

    /**
     * The orientation helper writes its state before the superclass saves the rest of the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Logger.debug("onSaveInstanceState: $outState")
        screenOrientationHelper.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        screenOrientationHelper.restoreState(savedInstanceState)
        observeMenuItems(true)
    }

    /**
     * PiP state is synced before bar visibility is recomputed, since the visibility check reads
     * isInPipMode. Update completion and the download service run after super.onResume.
     */
    override fun onResume() {
        pipVideoManager.syncPipState()
        updateBottomMenuVisibility()
        super.onResume()

        updateManager.completeUpdate(this)
        AvocadoDownloadService.startService(this)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipVideoManager.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Up navigation result comes entirely from the view model's back-stack check.
     */
    override fun onSupportNavigateUp(): Boolean = viewModel.hasBackStack()

    /**
     * Registered again on every start as well as in onCreate, so the PiP manager is pointed at
     * this instance after any restart.
     */
    override fun onStart() {
        pipVideoManager.setPictureInPictureActivity(this)
        super.onStart()
    }

    /**
     * Called when the user leaves through a user action such as Home; the manager decides whether
     * to enter PiP.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pipVideoManager.maybeEnterPip()
    }

    override fun onDestroy() {
        viewModel.onMenuClosed()
        deepLinkProviderManager.detachActivity(this)
        super.onDestroy()
    }

    /**
     * The URI is the string form of intent.data, so missing data becomes "null" and goes to
     * handleIntent. Data containing com.example.tv.mobile is launched as a deep link; any other
     * data goes to the view model with the whole intent.
     */
    private fun proceedIntent(intent: Intent) {
        Logger.withTag("DeepLink").debug(" proceedIntent intent= $intent")
        val uri = "${intent.data}"
        when {
            uri.contains("com.example.tv.mobile") -> proceedDeepLink(uri)
            else -> viewModel.handleIntent(intent)
        }
    }

    fun proceedDeepLink(uri: String) {
        viewModel.launchUriDeepLink(uri)
    }

    /**
     * MainNavigable entry point; identical to proceedDeepLink.
     */
    override fun openDeepLink(uri: String) {
        proceedDeepLink(uri)
    }

    fun canHandleDeepLink(uri: String): Boolean = viewModel.canHandleDeepLink(uri)

    fun setPendingDeepLink(value: String) {
        viewModel.setPendingDeepLink(value)
    }

    /**
     * Bottom Menu visibility changes should be executed on the visible state.
     */
    private fun updateBottomMenuVisibility() {
        // Launched in viewModelScope and suspended by withStateAtLeast until the activity is at
        // least STARTED, so the check runs on a visible activity even when called from onCreate or
        // onResume.
        viewModel.viewModelScope.launch {
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                val isInPip = pipVideoManager.isInPipMode
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)
                // Only the first child fragment of the nav host is checked for
                // BottomNavigationHandler.
                val currentFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
                val bottomNavigationHandler = currentFragment as? BottomNavigationHandler

                if (bottomNavigationHandler != null && !isInPip) {
                    bottomNavigationHandler.handleBottomNavigationVisibility()
                } else {
                    // Without a handler, or while in PiP, the bar is shown only when ActivityUtils
                    // allows navigation and PiP is off.
                    val isMenuVisible = ActivityUtils.isNavigationAllowed(this@MainActivity) && !isInPip
                    logLifecycle("updateBottomNavVisibility: $isMenuVisible : ${this@launch.javaClass.simpleName}")
                    layout.bottomNavigationView.setVisibleOrGone(isMenuVisible)
                }
            }
        }
    }

    /**
     * Opens SubscriptionActivity with the current intent data, start destination 0, and fixed
     * orderId and assetTitle extras.
     */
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

    /**
     * Activation arguments are added only when packageId is non-null; otherwise the activity
     * starts with just the action and data.
     */
    private fun navigateToPackageActivation(command: DeepLinkTarget.PackageInfo) {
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

    /**
     * Switches the bar to PROFILE first, so that tab is selected on return; more-info arguments
     * are added only for a non-null packageId.
     */
    private fun navigateToPackageInfo(command: DeepLinkTarget.PackageInfo) {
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
        Logger.withTag("DeepLink").debug("Opening SubscriptionActivity for packageId: $packageId")
        startActivity(subscriptionIntent)
    }

    private fun handleRedirect(value: String) {
        viewModel.launchUriDeepLink(value)
    }

    /**
     * PACKAGE_MORE and PACKAGE_ACTIVATE use the package id; any other action, including null,
     * opens the general subscription screen.
     */
    private fun handleButtonAction(command: DeepLinkTarget.PackageInfo) {
        when (command.buttonAction) {
            ButtonAction.PACKAGE_MORE -> navigateToPackageInfo(command)
            ButtonAction.PACKAGE_ACTIVATE -> navigateToPackageActivation(command)
            else -> navigateToInfoSubscription()
        }
    }

    /**
     * Dispatches a resolved deep-link target. ContentInfo uses its isGlobal flag as the standalone
     * switch, and a Giveaway without a campaign does nothing.
     */
    private fun handleDeepLinkCommand(command: DeepLinkTarget) {
        when (command) {
            is DeepLinkTarget.ContentInfo -> navigateToContent(command, command.isGlobal)
            is DeepLinkTarget.CodeInfo -> launchInternalCodeNavigation(command)
            is DeepLinkTarget.PackageInfo -> handleButtonAction(command)
            is DeepLinkTarget.PackageDetails -> viewModel.requestNavigationToPackageDetails(command.packageId)
            is DeepLinkTarget.AccountCreate -> navigateToAccountCreate()
            is DeepLinkTarget.AccountInfo -> navigateToAccountInfo()
            is DeepLinkTarget.ActorPage -> navigateToActorPage(command.crewUuid)
            is DeepLinkTarget.PromoCode -> navigateToPromoCode(command.promoCode)
            is DeepLinkTarget.Giveaway -> command.campaign?.let { navigateToGiveaway(it) }
            else -> Unit
        }
        // Clears every extra from the activity intent after any target, including ignored ones, so
        // a later restart through finishAndRestart relaunches without them.
        intent.replaceExtras(null as Bundle?)
    }

    /**
     * Tab targets switch the bar, and others navigate within nav_host_container; a failed
     * navigation is logged, not thrown. For PACKAGE, isStandalone=true opens SubscriptionActivity
     * and false opens subscriptionsFragment in the graph.
     */
    private fun navigateToContent(
        command: DeepLinkTarget.ContentInfo,
        isStandalone: Boolean,
    ) {
        val controller = findNavController(R.id.nav_host_container)
        when (command.contentType) {
            DeepLinkContentType.LIVE_CHANNEL -> openLive()
            DeepLinkContentType.MY_VIDEO -> openMyVideo()
            DeepLinkContentType.SPORT_EVENT ->
                navigate(R.id.eventDetailsFragment, EventDetailsFragment.createArguments(command.contentId))
            DeepLinkContentType.MATCH_CENTER ->
                navigate(R.id.peltaVioFragment, PeltaVioFragment.buildArguments(command.contentId))
            DeepLinkContentType.MOVIE,
            DeepLinkContentType.SERIES,
            -> {
                // The push source is recorded against the content id before opening the detail
                // screen, for both movies and series.
                SourceTracker.putSource(command.contentId, Source.Push(command.provider))
                navigate(R.id.assetDetailFragment, AssetDetailFragment.createArguments(command.contentId))
            }
            // A content group from a deep link always opens with a null second argument and the
            // fixed type MOVIE.
            DeepLinkContentType.CONTENT_GROUP ->
                navigate(
                    R.id.contentGroupFragment,
                    ContentGroupFragment.createArguments(command.contentId, null, "MOVIE", command.contentTitle),
                )
            DeepLinkContentType.CONTENT_AREA ->
                navigate(
                    R.id.contentAreaFragment,
                    ContentAreaFragment.createArguments(command.contentId, command.provider, command.contentTitle),
                )
            DeepLinkContentType.PACKAGE ->
                runCatching {
                    if (isStandalone) {
                        navigateToInfoSubscription()
                    } else {
                        controller.navigate(R.id.subscriptionsFragment)
                    }
                }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
            DeepLinkContentType.CONNECT_DEVICE ->
                runCatching {
                    controller.navigate(R.id.connectDeviceFragment)
                }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
            // Two navigations leave settingsFragment under downloadSettingsFragment on the back
            // stack, so Back returns to settings. If the first navigation throws, the second is
            // skipped.
            DeepLinkContentType.SETTING_DOWNLOAD ->
                runCatching {
                    controller.navigate(R.id.settingsFragment)
                    controller.navigate(R.id.downloadSettingsFragment)
                }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
            DeepLinkContentType.PROMO_CODE -> navigateToPromoCode(command.contentId)
            else -> Unit
        }
    }

    /**
     * Runs proceedInternalCodeNavigation in lifecycleScope, so it is cancelled if the activity is
     * destroyed first.
     */
    private fun launchInternalCodeNavigation(command: DeepLinkTarget.CodeInfo) {
        lifecycleScope.launch {
            proceedInternalCodeNavigation(command)
        }
    }

    /**
     * Waits 100 ms before navigating through the stored controller, which does nothing while
     * navController is null. The action is taken from the profile menu fragment, so it fails, and
     * is logged, when that fragment is not the current destination.
     */
    private fun navigateToAccountInfo() {
        lifecycleScope.launch {
            delay(100)
            runCatching {
                navController?.navigate(ProfileMenuComposeFragmentDirections.actionMenuFragmentToProfileFragment())
            }.onFailure { Logger.error("Navigation cannot be performed due to: $it") }
        }
    }

    /**
     * Chains menu to profile, then profile to profile management. Both run in one runCatching, so
     * a failure in the first skips the second.
     */
    private fun navigateToAccountCreate() {
        lifecycleScope.launch {
            delay(100)
            runCatching {
                navController?.navigate(ProfileMenuComposeFragmentDirections.actionMenuFragmentToProfileFragment())
                navController?.navigate(ProfileFragmentDirections.actionProfileFragmentToProfileManagementFragment())
            }.onFailure { Logger.error("Navigation cannot be performed due to: $it") }
        }
    }

    companion object

    /**
     * Like the other delayed helpers, waits 100 ms in lifecycleScope, then uses navigate with
     * default animations.
     */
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

    /**
     * Arguments come from the banner dialog's own factory, so device, promo info and authorization
     * flag travel together; a failure is logged.
     */
    private fun showVendorPromo(
        isUserAuthorized: Boolean,
        vendorDevice: VendorPromoCodeDevice,
        code: PromoCodeInfo,
    ) {
        runCatching {
            findNavController(R.id.nav_host_container)
                .navigate(
                    R.id.vendorPromoCodeBannerDialog,
                    VendorPromoCodeBannerDialog.createArguments(vendorDevice, code, isUserAuthorized),
                )
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    /**
     * Slide right-to-left when pushing and left-to-right when popping.
     */
    private fun applyTransitions(builder: NavOptionsBuilder) {
        builder.anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }

    /**
     * Resolves the controller of nav_host_container on each call instead of using the
     * navController field. Animations are applied unless withAnimation is false, and a navigation
     * failure, such as an unknown destination id, is logged instead of propagating.
     */
    private fun navigate(
        id: Int,
        bundle: Bundle? = null,
        withAnimation: Boolean = true,
    ) {
        val controller = findNavController(R.id.nav_host_container)
        val options = if (withAnimation) navOptions { applyTransitions(this) } else null
        runCatching {
            controller.navigate(id, bundle, options)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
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
        findNavController(R.id.nav_host_container)
            .navigate(R.id.pinVerificationFragment, bundle)
    }

    /**
     * Unlike navigateToLoginWithTitle, failures here are logged instead of thrown.
     */
    private fun navigateToPinVerification(bundle: Bundle) {
        runCatching {
            findNavController(R.id.nav_host_container)
                .navigate(R.id.pinVerificationFragment, bundle)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    private fun navigateToGiveaway(campaignId: String) {
        lifecycleScope.launch {
            delay(100)
            navigate(R.id.myRewardsGiveawayPages, bundleOf("campaignId" to campaignId))
        }
    }

    /**
     * Registers one of two result listeners before opening login. With the PIN check, any
     * CheckPinResult string continues the deep link and the value is ignored. Without it, only a
     * true bundleKeyLoginResult continues it. In both cases a null URI does nothing, and the three
     * flags are passed to the login screen.
     */
    private fun checkPin(
        uri: String?,
        isNeedCheckPin: Boolean,
        isShowPromoCodeBottomSheet: Boolean,
        isShowGiveawayBottomSheet: Boolean,
    ) {
        runCatching {
            if (isNeedCheckPin) {
                findNavController(R.id.nav_host_container)
                    .observeNavigationResult(this, "CheckPinResult") { _: String ->
                        if (uri != null) {
                            proceedDeepLink(uri)
                        }
                    }
            } else {
                findNavController(R.id.nav_host_container)
                    .observeNavigationResult(this, "bundleKeyLoginResult") { isLoggedIn: Boolean ->
                        if (isLoggedIn && uri != null) {
                            proceedDeepLink(uri)
                        }
                    }
            }
            findNavController(R.id.nav_host_container)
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

    /**
     * Opens login with the login title and slide transitions; failures are logged.
     */
    private fun navigateToLogin() {
        val options = navOptions { applyTransitions(this) }
        runCatching {
            val bundle =
                Bundle().apply {
                    putString("bundleKeyLoginTitle", getString(R.string.login_title))
                }
            findNavController(R.id.nav_host_container)
                .navigate(R.id.loginFragment, bundle, options)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    /**
     * Fires for the controller set in syncNavController. While in PiP, moving to any destination
     * except the two PIN screens leaves PiP.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        if (pipVideoManager.isInPipMode && isNotRestrictedDestination(destination)) {
            pipVideoManager.exitPipMode()
        }
    }

    /**
     * Only authPinFragment and newPinFragment are exempt from leaving PiP.
     */
    private fun isNotRestrictedDestination(destination: NavDestination): Boolean {
        destination.toString()
        return destination.id != R.id.authPinFragment && destination.id != R.id.newPinFragment
    }

    override fun setBottomNavigationVisible(isVisible: Boolean) {
        layout.bottomNavigationView.setVisibleOrGone(isVisible)
    }

    /**
     * Moves the destination listener from the old controller to the new one, so only the active
     * tab reports changes, then updates the field and attaches the screen tag tracker. The first
     * call has no old controller to detach.
     */
    private fun syncNavController(controller: NavController) {
        navController?.removeOnDestinationChangedListener(this)
        controller.addOnDestinationChangedListener(this)
        navController = controller
        navigationContextProvider.attachTo(controller)
    }

    private fun attachNavControllerToBottomNav() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dialogs) as NavHostFragment
        dialogQueueNavigator.attach(navHostFragment.navController, this)
    }

    /**
     * Records that the asset was reached through the given crew member, then opens its detail
     * screen with animation.
     */
    override fun openAssetFromCrew(
        assetId: String,
        crewId: String,
    ) {
        SourceTracker.putSource(assetId, Source.CastAndCrew(crewId))
        navigate(R.id.assetDetailFragment, AssetDetailFragment.createArguments(assetId), true)
    }

    private fun showSnackBarMessage(response: String) {
    }

    /**
     * Bar visibility is recomputed on every state change; the banner is hidden only when
     * hideCatfish is true and is never shown again here.
     */
    override fun onStateChanged(hideCatfish: Boolean) {
        updateBottomMenuVisibility()
        if (hideCatfish) {
            layout.installUpdateBanner.container.gone()
        }
    }

    override fun openDeviceManagement() {
        runCatching {
            navController?.navigate(R.id.deviceManagementFragment)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    /**
     * Dismisses any current snackbar, then binds the update banner only in portrait and outside
     * PiP.
     */
    private fun dismissSnackbarAndShowUpdate() {
        snackbar?.dismiss()
        val holder = layout.installUpdateBanner
        if (!pipVideoManager.isInPipMode && orientationProvider.isPortrait()) {
            updateSnackBarManager.bind(holder, viewModel)
        }
    }

    override fun openMyVideo(bundle: Bundle?) {
        openMenu(MenuType.MyVideo, bundle)
    }

    override fun openLive(bundle: Bundle?) {
        openMenu(MenuType.LIVE, bundle)
    }

    /**
     * A missing start_cg_key sets the package id to 0, and a null bundle skips setPackageId. The
     * same bundle then becomes the MyVideo destination's arguments.
     */
    override fun openMyVideoContentGroup(bundle: Bundle?) {
        bundle?.getInt("start_cg_key", 0)?.let {
            viewModel.setPackageId(it)
        }
        openMenu(MenuType.MyVideo, bundle)
    }

    override fun openHome(bundle: Bundle?) {
        openMenu(MenuType.HOME, bundle)
    }

    // The player of the selected live channel is shown in the live tab.
    override fun openPlayer() {
        openMenu(MenuType.LIVE)
    }

    /**
     * Navigates through the stored controller, so nothing happens while navController is null;
     * failures are logged.
     */
    override fun openShorts() {
        runCatching {
            navController?.navigate(R.id.shortsFragment)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }
}
