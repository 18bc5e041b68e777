package com.ixdezo.android_avocado.feature.menu

import analyticssource.EventSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import catfish.CatfishBannerApi
import catfishbanner.CatfishRequestData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.navigation.CommonActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.createCompactErrorPayload
import com.ixdezo.android_avocado.base.error.createErrorPayload
import com.ixdezo.android_avocado.base.promo.BasePromoUIHandler
import com.ixdezo.android_avocado.compose.AppTheme
import com.ixdezo.android_avocado.databinding.FragmentMenuAreaBinding
import com.ixdezo.android_avocado.feature.connect_device.newdevice.NewDeviceFragmentArgs
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetFragment
import com.ixdezo.android_avocado.feature.menu.profile.model.AddChildProfileItem
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import com.ixdezo.android_avocado.feature.subscription.SubscriptionFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.helpers.extention.observeFlowWithLifecycle
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.util.clearRecyclerAdapter
import contentevent.ContentGroupEvent
import eventhandler.EventHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import menuevent.MenuEvent
import navigation.MenuActivityListener
import navigation.navigateByDirections
import navigation.navigateTo
import navresult.observeNavigationResult
import profilemenu.ProfileMenuAction
import profilemenuui.ProfileMenu
import promoevent.PromoEvent
import rating.RatingRequestManager
import snackbar.SnackbarManager
import snackbar.SnackbarMessage
import unnamed.autoCleared
import vendorpromo.VendorPromoCodeFirestoreManager
import app.ui.ext.hide
import viewext.visibleIf

class MenuAreaFragment() : 
  Hilt_MenuAreaFragment<MenuAreaViewModel>(),
  View.OnClickListener {

  companion object

  override val layoutId = R.layout.fragment_menu_area

  override val viewModel: MenuAreaViewModel by viewModels()

  private var layout: FragmentMenuAreaBinding by autoCleared()

  private val childAdapter = ChildAdapter()

  /**
   * Computed once on first use and then kept for the fragment's lifetime.
   */
  private val isCompactLayout by lazy { mainViewModel.isCompactLayout() }
  /**
   * Null until the first profile emission, true when logged in, false for a guest.
   */
  private var hasProfile: Boolean? = null

  val eventHandler = EventHandler()

  lateinit var analyticsManager: AnalyticsManager

  private val promoUiHandler = BasePromoUIHandler(2131363598)

  lateinit var catfishBannerApi: CatfishBannerApi

  lateinit var vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The event handler is attached with the inverse of the compact flag.
    eventHandler.attach(this, isCompactLayout.not())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return super.onCreateView(inflater, container, savedInstanceState)?.also {
      layout = FragmentMenuAreaBinding.bind(it)
    }
  }

  override fun onDestroyView() {
    // Runs before super so the view is still there. childAdapter is a field that outlives the
    // view, so it is detached from the old RecyclerView.
    view?.also { clearRecyclerAdapter(it, R.id.profilesRecycler) }
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // Refresh runs only when data has not loaded yet, so a return to this screen does not reload.
    refreshIfNeeded()
    observeSamsungBanner()
    showRateDialog()
    viewModel.onScreenStarted()
    // Compose content is set again on each start and reads profileMenuState as state.
    initComposeView()
    // The rate-us block and its spacer show only in the compact layout.
    setRateUsVisible(isCompactLayout)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.loadProfile()
    viewModel.loadChildProfiles()
    viewModel.loadPromoBanners()
    attachPromoFragment(this)
    super.onViewCreated(view, savedInstanceState)
    with(layout) {
      profileButtonView.setOnClickListener(this@MenuAreaFragment)
      profileServiceButtonView.setOnClickListener(this@MenuAreaFragment)
      profilePromoCodeButtonView.setOnClickListener(this@MenuAreaFragment)
      tvDevicesButtonView.setOnClickListener(this@MenuAreaFragment)
      termsOfServiceButtonView.setOnClickListener(this@MenuAreaFragment)
      aboutUsButtonView.setOnClickListener(this@MenuAreaFragment)
      logOutButtonView.setOnClickListener(this@MenuAreaFragment)
      logInButtonView.setOnClickListener(this@MenuAreaFragment)
      specialOfferButtonView.setOnClickListener(this@MenuAreaFragment)
      supportButtonView.setOnClickListener(this@MenuAreaFragment)

      appVersionView.text = getString(
        2132017202,
        "1.18.1"
      )
      updateSupportButton()
    }
    // Called after all click listeners are set.
    viewModel.onMenuReady()
  }

  override fun initLiveData(withContent: Boolean) {
    super.initLiveData(withContent)
    viewModel.profile.observe(this, ::setProfile)
    viewModel.childProfiles.observe(this, ::setChildInfo)
    viewModel.clickEvent.observe(this, ::observeClickEvent)
    viewModel.failure.observe(this, ::handleFailure)
    // The adapter posts into the same clickEvent that observeClickEvent handles, but through a
    // weak reference.
    childAdapter.setEventLiveData(WeakReference(viewModel.clickEvent))
    viewModel.superPowerPromoBanner.observeFlowWithLifecycle(viewLifecycleOwner, ::observeSuperPowerState2PromoBanners)
  }

  override fun handleFailure(failure: Failure?) {
    super.handleFailure(failure)
    if (failure is General.NetworkConnection) {
      showNetworkError(failure)
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.profileButtonView -> openEditProfile()
      R.id.profileServiceButtonView -> openContentPromo()
      R.id.profilePromoCodeButtonView -> onPromoCodeClicked()
      R.id.tvDevicesButtonView -> viewModel.onConnectDeviceClicked()
      R.id.specialOfferButtonView -> openPromoBanner()
      R.id.termsOfServiceButtonView -> openPage(Page.TERMS_OF_SERVICE)
      R.id.aboutUsButtonView -> openPage(Page.ABOUT_US)
      R.id.logOutButtonView -> showLogoutDialog()
      R.id.logInButtonView -> navigateWithOptions()
      R.id.supportButtonView -> openHelpScreen()
    }
  }

  private fun navigateWithOptions(
    navigation: String = "button_enter_from_profile",
    navigateToProfile: () -> Unit = {},
  ) {
    val bundle = Bundle()
    bundle.putString("bundleKeyNavigation", navigation)
    // Sent with -1 on every call from this screen.
    bundle.putInt("bundleKeyNavigationLegacy", -1)
    // Registered before navigating so the login result reaches this screen; navigateToProfile runs
    // only when login succeeded.
    findNavController().observeNavigationResult(this, "bundleKeyLoginResult") { isLogged: Boolean ->
      if (isLogged) navigateToProfile()
    }
    val options = navOptions {
      anim {
        enter = 2130771997
        exit = 2130772002
        popEnter = 2130771998
        popExit = 2130772001
      }
    }
    // NavController.navigate throws when the action is not reachable from the current destination,
    // for example on a second quick tap; that failure is dropped here.
    runCatching { findNavController().navigate(2131363144, bundle, options) }
  }

  private fun showLogoutDialog() {
    o6.b_2(requireContext())
      .x(2132017885)
      .setPositiveButton(2132017884) { _, _ -> viewModel.logout() }
      .setNegativeButton(2132017883, null)
      .j()
  }

  private fun openHelpScreen() {
    resolveAndSend(R.id.supportButtonView)
    navigateTo(2131361976)
  }

  fun showPromoThankYou(thankYouPageData: PromoThankYouPageData) {
    promoUiHandler.showThankYouPage(thankYouPageData)
  }

  fun showPromoOrder(orderId: String, promoData: PromoData) {
    promoUiHandler.showPromoOrder(orderId, promoData)
  }

  fun observeSuperPowerState2PromoBanners(banner: AvocadoPromoBanner?) {
    // A null banner leaves whatever the catfish container already shows.
    if (banner == null) return
    val view = layout.catfishContainer
    val requestData = CatfishRequestData(
      view,
      listOf(banner),
      true,
      EventSource.Section("profile_section", "profile_section")
    ) { homeBannerEvent: HomeBannerEvent -> viewModel.onBannerEvent(homeBannerEvent) }
    // Loading runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch { catfishBannerApi.loadBanners(requestData) }
  }

  fun attachPromoFragment(fragment: BaseFragment) {
    promoUiHandler.attach(fragment)
  }

  /**
   * Reads the current entry while setSamsungBannerNeeded writes the previous one; both use the
   * same key.
   */
  private fun getSamsungBannerState(): LiveData<Boolean>? = findNavController()
    .currentBackStackEntry
    ?.savedStateHandle
    ?.getLiveData<Boolean>("KEY_NEED_SAMSUNG_BANNER")

  private fun setSamsungBannerNeeded(needBanner: Boolean) {
    findNavController()
      .previousBackStackEntry
      ?.savedStateHandle
      ?.getLiveData<Boolean>("KEY_NEED_SAMSUNG_BANNER")
      ?.value = needBanner
  }

  private fun observeSamsungBanner() {
    getSamsungBannerState()?.observe(viewLifecycleOwner) {
      if (it) {
        checkVendorPromoCode()
      }
    }
  }

  private fun checkVendorPromoCode() = vendorPromoCodeFirestoreManager.requestPromoCodeDevice {
    // Leaves the flag set, so the check runs again on the next emission or start.
    if (it is VendorPromoCodeDevice.UnavailablePromoCodeDevice) {
      // do nothing
    } else {
      openVendorPromoDialog(it)
      // Called after the dialog is opened: if the dialog was pushed, previousBackStackEntry is
      // this screen's entry, so this clears the flag that observeSamsungBanner reads.
      setSamsungBannerNeeded(false)
    }
  }

  private fun onAccountClicked(event: MenuEvent.AccountClicked) {
    // Child accounts open their own profile screen, and other accounts become the selected
    // profile.
    if (event.account.isChild) {
      navigateToChildProfile(event.account.id, null)
    } else {
      viewModel.selectProfile(event.account.id)
    }
  }

  private fun resolveProfilePageType(@IdRes viewId: Int): ProfilePageAssetType? {
    val hasChildAdapter = with(layout.profilesRecycler) { isVisible && adapter?.itemCount != 0 }
    // Shifts the on-screen position by one while the child profiles list is shown with items above
    // the links.
    val turnOnPlan = if (hasChildAdapter) 1 else 0
    val linksList = with(layout) {
      listOf(
        profileButtonView,
        profileServiceButtonView,
        profilePromoCodeButtonView,
        specialOfferButtonView,
        tvDevicesButtonView,
        termsOfServiceButtonView,
        aboutUsButtonView
      )
    }
    // isShown is false when the view or any ancestor is not visible, so hidden links are not
    // counted.
    val visibleIds = linksList.filter { it.isShown }
    // headerPosition indexes the full link list, linkPosition only the links shown on screen.
    // Example: with all seven links shown and a non-empty child list, termsOfServiceButtonView
    // gives of(5 + 2, 5 + 1) = of(7, 6).
    val headerPosition = linksList.indexOfFirst { it.id == viewId }.takeIf { it != -1 }
    val linkPosition = visibleIds.indexOfFirst { it.id == viewId }.takeIf { it != -1 }
    // Any view not in linksList, or not shown, gives null, and resolveAndSend then tracks nothing.
    return if (headerPosition != null && linkPosition != null) {
      ProfilePageAssetType.of(headerPosition + 2, linkPosition + turnOnPlan)
    } else {
      null
    }
  }

  private fun resolveAndSend(@IdRes viewId: Int) {
    resolveProfilePageType(viewId)?.also(viewModel::trackProfilePageClick)
  }

  private fun showGuestProfile() = with(layout) {
    nameView.text = null
    descriptionView.text = null
    accountName.text = null
    accountName.hide()

    profileButtonView.visibleIf(false)
    profileServiceButtonView.visibleIf(false)
    // A guest still sees the promo code button; its click leads to login.
    profilePromoCodeButtonView.visibleIf(true)

    logOutButtonView.visibleIf(false)
    logInButtonView.visibleIf(true)
  }

  private fun setChildInfo(data: List<*>?) {
    // A null list is ignored, and the adapter keeps its current items.
    val list = data ?: return
    val items = mutableListOf<Any?>()
    items.addAll(list)
    // The add item goes after the existing children only while the view model allows another one;
    // three children means canAddProfile(3).
    if (viewModel.canAddProfile(list.size)) {
      items.add(AddChildProfileItem)
    }
    childAdapter.setItems(items.toList())
  }

  private fun setProfilesVisible(isVisible: Boolean) = with(layout) {
    screenTitle.visibleIf(isVisible)
    profilesRecycler.visibleIf(isVisible)
    anonAvatarView.visibleIf(isVisible.not())
    anonHint.visibleIf(isVisible.not())
  }

  private fun showLoggedInProfile(profile: ProfileInfo) {
    val accountTitle: CharSequence = viewModel.accountTitle ?: ""
    with(layout) {
      nameView.text = profile.name

      accountName.text = resources.getString(
        if (viewModel.isMainAccount()) {
          2132018249
        } else {
          2132018242
        },
        accountTitle
      )
      // An empty account title hides the line instead of showing the format string with a blank
      // value.
      accountName.visibleIf(accountTitle.length > 0)

      profileButtonView.visibleIf(true)
      profileServiceButtonView.visibleIf(profile.showServices)
      profilePromoCodeButtonView.visibleIf(profile.showPromoCode)
      // The package promo section shows only when at least one of the services or promo code
      // buttons is visible.
      packagePromoSection.visibleIf(profile.hasPackagePromo && (profile.showServices || profile.showPromoCode))

      logOutButtonView.visibleIf(true)
      logInButtonView.visibleIf(false)
    }
  }

  private fun showRateDialog() {
    // A no-op unless a rating request is pending.
    if (RatingRequestManager.isRequestPending()) {
      val title = getString(2132018446)
      val subtitle = getString(2132018445)
      val message = SnackbarMessage.WithSubtitle(title, subtitle)
      val view = requireActivity().findViewById<View>(2131363152)
      SnackbarManager.show(message, view, requireActivity().findViewById<View>(2131362285))
      // Cleared right after showing, so the rating snackbar appears once for each pending request.
      RatingRequestManager.setRequestPending(false)
    }
  }

  private fun setProfile(profile: ProfileInfo?) {
    setProfilesVisible(profile != null)
    if (profile != null) {
      hasProfile = true
      showLoggedInProfile(profile)
    } else {
      hasProfile = false
      showGuestProfile()
    }

    // The adapter is set again on every profile emission, whether guest or logged in.
    layout.profilesRecycler.adapter = childAdapter
  }

  private fun showNetworkError(error: Throwable) {
    // The payload choice follows isCompactLayout and matches the isCompact flag passed below.
    val payload = if (isCompactLayout) createCompactErrorPayload(error) else createErrorPayload(error)
    val context = context
    // Without a context the error screen is given null arguments.
    val bundle = if (context != null) {
      ErrorFragment.createArguments(context, payload, isCompact = isCompactLayout)
    } else {
      null
    }
    val options = navOptions {
      anim {
        enter = 2130772020
        exit = 2130772021
        popEnter = 2130772022
        popExit = 2130772023
      }
    }
    ErrorFragment.navigate(bundle, options, findNavController())
  }

  private fun openPlansScreen() {
    navigateTo(2131361973)
  }

  private fun openContentGroup(id: String, title: String, assetType: Asset.AssetType, slug: String, posterType: ContentGroup.PosterType?) {
    navigateTo(
      2131362013,
      ContentGroupFragment.createBundle(
        id,
        title,
        assetType.name,
        slug,
        posterType
      )
    )
  }

  private fun refreshIfNeeded() {
    if (!isDataLoaded()) viewModel.refresh()
  }

  private fun openPage(page: Page) {
    val bundle = Bundle()
    bundle.putString("bundleKeyPage", page.name)
    if (page == Page.ABOUT_US) {
      resolveAndSend(R.id.aboutUsButtonView)
    } else if (page == Page.TERMS_OF_SERVICE) {
      resolveAndSend(R.id.termsOfServiceButtonView)
    }

    navigateTo(2131361971, bundle)
  }

  private fun onPromoCodeClicked() {
    when (hasProfile) {
      true -> {
        resolveAndSend(R.id.profilePromoCodeButtonView)
        openPlansScreen()
      }
      // A guest is sent to login, with the source naming the promo code button.
      false -> navigateWithOptions("button_promocode_from_profile")
      // Clicks before the profile has loaded do nothing.
      null -> Unit
    }
  }

  private fun openEditProfile() {
    resolveAndSend(R.id.profileButtonView)
    val data = viewModel.selectedChildData
    // Without selected child data, or for an adult, the generic edit screen opens; other profiles
    // go to the typed editor.
    if (data == null || data.isAdult) {
      navigateTo(2131361972)
    } else {
      openChildProfileEditor(data)
    }
  }

  private fun handleProfileAction(action: ProfileMenuAction) {
    viewModel.onProfileMenuAction(action)
  }

  private fun showMotivateSheet(userType: UserType) {
    // The sheet is skipped while the vendor promo dialog is showing, so the two never stack.
    if (VendorPromoCodeBannerDialog.isShowing().not()) {
      MotivateDownloadBottomSheetFragment
        .newInstance(userType) { viewModel.onMotivateDownloadConfirmed() }
        .show(parentFragmentManager, MotivateDownloadBottomSheetFragment::class.simpleName)
    }
  }

  private fun initComposeView() = with(layout) {
    composeViewRateUs.setContent {
      AppTheme {
        val state = viewModel.profileMenuState.observeAsState()
        ProfileMenu(state = state, onAction = { action -> handleProfileAction(action) })
      }
    }
  }

  private fun setRateUsVisible(condition: Boolean) = with(layout) {
    composeViewRateUs.visibleIf(condition)
    profileSectionSpace3.visibleIf(condition)
  }

  private fun openContentPromo() {
    analyticsManager.eventData.apply {
      setSource(EventSource.Profile)
      setContent(Content.empty())
    }
    resolveAndSend(R.id.profileServiceButtonView)
    navigateTo(2131361975, SubscriptionFragmentArgs.Builder().setFromProfile(true).build().toBundle())
  }

  private fun openPromoBanner() {
    resolveAndSend(R.id.specialOfferButtonView)
    navigateTo(2131361974)
  }

  private fun openVendorPromoDialog(vendorPromoCodeDevice: VendorPromoCodeDevice) {
    val directions = MenuAreaFragmentDirections.actionMenuFragmentToVendorDialog(true, vendorPromoCodeDevice)
    navigateByDirections(directions)
  }

  private fun observeClickEvent(event: ActionEvent) {
    when (event) {
      is MenuEvent.AccountClicked -> onAccountClicked(event)
      is MenuEvent.OpenProfileScreen -> {
        // The view model is told the screen opened before navigation happens.
        viewModel.onProfileScreenOpened()
        navigateTo(2131361965)
      }
      is MenuEvent.LoginRequired -> eventHandler.runAction {
        navigateWithOptions {
          showConnectDeviceSheet(resolveProfilePageType(R.id.tvDevicesButtonView))
        }
      }
      is PromoEvent.ShowMotivateDownload -> showMotivateSheet(event.userType)
      is PromoEvent.OpenPromoOrder -> showPromoOrder(event.orderId, event.promoData)
      is ContentGroupEvent.OpenContentGroup -> openContentGroup(
        event.contentGroupId,
        event.title,
        event.assetType,
        event.slug,
        event.posterType
      )
      is MenuEvent.Retry -> eventHandler.runRetry { viewModel.reloadData() }
      is MenuEvent.OpenConnectDevice -> showConnectDeviceSheet(resolveProfilePageType(R.id.tvDevicesButtonView))
      is MenuEvent.OpenChildProfile -> navigateToChildProfile(event.userId, event.deepLink)
      is CommonActionEvent.ActivityAction -> invokeActivityListener()
      is PromoEvent.ShowThankYouPage -> showPromoThankYou(event.thankYouPageData)
      else -> hj.a_2.a.p("Unresolved event $event")
    }
  }

  private fun showConnectDeviceSheet(pageType: ProfilePageAssetType?) {
    navigateTo(
      2131361970,
      NewDeviceFragmentArgs
        .Builder()
        .setAssetType(pageType)
        .build()
        .toBundle()
    )
  }

  private fun openChildProfileEditor(userData: ChildData) {
    val action = when {
      userData.isAdult -> {
        MenuAreaFragmentDirections.actionMenuFragmentToEditAdultProfileFragment(
          userData
        )
      }
      // Only KIDS profiles get the kids editor; every other non-adult type uses the adult editor.
      userData.userType == UserType.KIDS -> {
        MenuAreaFragmentDirections.actionMenuFragmentToEditKidsProfileFragment(
          userData
        )
      }
      else -> {
        resolveAndSend(R.id.profileButtonView)
        MenuAreaFragmentDirections.actionMenuFragmentToEditAdultProfileFragment(
          userData
        )
      }
    }
    navigateByDirections(
      action
    )
  }

  private fun navigateToChildProfile(id: String, deepLink: String?) {
    val bundle = Bundle()
    bundle.putString("bundleChildUserId", id)
    // deepLink may be null; it is put into the bundle anyway.
    bundle.putString("deepLink", deepLink)
    findNavController().navigate(2131361964, bundle)
  }

  private fun invokeActivityListener() {
    (requireActivity() as? MenuActivityListener)?.onMenuEvent()
  }

  private fun updateSupportButton() {
    val profile = viewModel.selectedChildData
    with(layout) {
      // Hidden only for a KIDS profile; with no selected child data the button stays visible.
      supportButtonView.visibleIf(profile?.userType != UserType.KIDS)
    }
  }

}
