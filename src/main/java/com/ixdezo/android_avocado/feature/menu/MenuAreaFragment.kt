/*
 * Drives the account menu screen, showing either a signed-in profile or a guest layout, a list of
 * household members, and a set of link buttons that open other destinations. The view model pushes
 * profile, member list, click events and failures through LiveData observed in onInitialViewState,
 * and the renderers toggle the matching views. Button taps go through onClick, and list taps come
 * back through viewModel.clickEvent into observeClickEvent, so both kinds of input end in
 * navigation. Most link handlers call resolveAndSend before navigating, which reports the tapped
 * link's position on screen. A boolean flag in the back stack's saved state decides whether the
 * vendor promo dialog is checked on start.
 */
package com.ixdezo.android_avocado.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import app.event.NavigationEvent
import app.menu.ChildItemAdapter
import app.profile.model.HeaderItem
import app.profile.model.HouseholdMember
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import analytics.Source
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.toErrorPayload
import com.ixdezo.android_avocado.base.error.toFallbackErrorPayload
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.base.promo.BasePromoUIHandler
import com.ixdezo.android_avocado.databinding.FragmentMenuAreaBinding
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.event.HomeEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import com.ixdezo.android_avocado.service.vendors.manager.callback.VendorPromoCodeDialogCallback
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.util.isTablet
import java.lang.ref.WeakReference
import menuevent.MenuEvent
import navigation.navigateTo
import navigation.navigateWithDirections
import unnamed.autoCleared
import app.ui.ext.hide
import app.ui.ext.setVisibleOrGone

class MenuAreaFragment() : 
  Hilt_MenuAreaFragment<MenuAreaViewModel>(),
  View.OnClickListener {

  companion object;

  override val layoutResId = R.layout.fragment_menu_area

  override val viewModel: MenuAreaViewModel by viewModels()

  /**
   * Assigned in onCreateView from the view the superclass returns, so every with(layout) block
   * relies on onCreateView having run first.
   */
  private var layout: FragmentMenuAreaBinding by autoCleared()

  /**
   * Kept as a field, so it outlives each view; setProfile attaches it to the recycler and
   * onDestroyView detaches it.
   */
  private val childAdapter = ChildItemAdapter()

  /**
   * Read only by showNetworkError, where it selects the fallback error payload and the start icon
   * on the button.
   */
  private val isCompactLayout by lazy { !isTablet() }
  /**
   * Stays null until the first profile emission reaches setProfile, and onPromoCodeClicked ignores
   * taps while it is null.
   */
  private var hasProfile: Boolean? = null

  lateinit var analyticsManager: AnalyticsManager

  /**
   * Gets its host fragment in onViewCreated through attachPromoFragment(this), before
   * showPromoOrder or showPromoThankYou can run.
   */
  private val promoUiHandler = BasePromoUIHandler(R.id.promo_subscription_action)

  lateinit var vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return super.onCreateView(inflater, container, savedInstanceState).also {
      layout = FragmentMenuAreaBinding.bind(it)
    }
  }

  override fun onDestroyView() {
    // Clears the recycler's reference to the long-lived childAdapter before the view goes away;
    // setProfile sets it again on the next view.
    view?.findViewById<RecyclerView>(R.id.profilesRecycler)?.adapter = null
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // Refreshes only while the member list has no value yet, so returning to the screen does not
    // reload data that is already there.
    refreshIfNeeded()
    observeSamsungBanner()
    viewModel.onScreenStarted()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Loading is requested before super.onViewCreated and before the click listeners are wired.
    viewModel.loadProfile()
    viewModel.loadChildProfiles()
    attachPromoFragment(this)
    super.onViewCreated(view, savedInstanceState)
    with(layout) {
      // Each button reports to onClick, which dispatches on the view id.
      profileButton.setOnClickListener(this@MenuAreaFragment)
      profileServiceButton.setOnClickListener(this@MenuAreaFragment)
      profilePromoCodeButton.setOnClickListener(this@MenuAreaFragment)
      tvAuthButton.setOnClickListener(this@MenuAreaFragment)
      tosButton.setOnClickListener(this@MenuAreaFragment)
      aboutUsButton.setOnClickListener(this@MenuAreaFragment)
      logOutButton.setOnClickListener(this@MenuAreaFragment)
      logInButton.setOnClickListener(this@MenuAreaFragment)
      settingsButton.setOnClickListener(this@MenuAreaFragment)
      supportButton.setOnClickListener(this@MenuAreaFragment)

      appVersion.text = getString(
        R.string.app_version,
        "1.18.1"
      )
      // Reads the selected profile once, when the view is created, so the support button is hidden
      // for a KIDS profile.
      updateSupportButton()
    }
    viewModel.onMenuReady()
  }

  override fun onInitialViewState(firstTime: Boolean) {
    super.onInitialViewState(firstTime)
    viewModel.profile.observe(viewLifecycleOwner, ::setProfile)
    viewModel.childProfiles.observe(viewLifecycleOwner, ::setChildInfo)
    // Null events are dropped before dispatch.
    viewModel.clickEvent.observe(viewLifecycleOwner) { it?.let(::observeClickEvent) }
    viewModel.failure.observe(viewLifecycleOwner, ::handleFailure)
    // Adapter taps post NavigationEvents into the same clickEvent LiveData read above, and the
    // weak reference keeps the adapter from holding that LiveData.
    childAdapter.setListenerRef(WeakReference<MutableLiveData<in NavigationEvent?>>(viewModel.clickEvent))
  }

  /**
   * Only network connection failures open the error screen; every other failure is ignored here.
   */
  private fun handleFailure(failure: Failure?) {
    if (failure is General.NetworkConnection) {
      showNetworkError(failure)
    }
  }

  /**
   * A null view matches no branch, so nothing happens.
   */
  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.profileButtonView -> openEditProfile()
      R.id.profileServiceButtonView -> openContentPromo()
      R.id.profilePromoCodeButtonView -> onPromoCodeClicked()
      R.id.tvAuthButtonView -> viewModel.onConnectDeviceClicked()
      R.id.settingsButtonView -> openSettings()
      R.id.tosButtonView -> openPage(Page.TERMS_OF_SERVICE)
      R.id.aboutUsButtonView -> openPage(Page.ABOUT_US)
      R.id.logOutButtonView -> showLogoutDialog()
      R.id.logInButtonView -> navigateWithOptions()
      R.id.supportButtonView -> openHelpScreen()
    }
  }

  /**
   * Navigates to login with a source tag and a legacy value of -1, and registers for the login
   * result first, so navigateToProfile runs only when login reports true. A failed navigate call
   * is swallowed by runCatching.
   */
  private fun navigateWithOptions(
    navigation: String = "button_enter_from_profile",
    navigateToProfile: () -> Unit = {},
  ) {
    val bundle = Bundle()
    bundle.putString("bundleKeyNavigation", navigation)
    bundle.putInt("bundleKeyNavigationLegacy", -1)
    findNavController().observeNavigationResult(this, "bundleKeyLoginResult") { isLogged: Boolean ->
      if (isLogged) navigateToProfile()
    }
    val options = navOptions {
      anim {
        enter = R.anim.enter_from_left
        exit = R.anim.exit_to_right
        popEnter = R.anim.enter_from_right
        popExit = R.anim.exit_to_left
      }
    }
    runCatching { findNavController().navigate(R.id.loginFragment, bundle, options) }
  }

  private fun showLogoutDialog() {
    // Logout runs only on the positive button; the negative button has no listener and just closes
    // the dialog.
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.logout_dialog_title)
      .setPositiveButton(R.string.logout_dialog_confirm) { _, _ -> viewModel.logout() }
      .setNegativeButton(R.string.logout_dialog_cancel, null)
      .show()
  }

  private fun openHelpScreen() {
    resolveAndSend(R.id.supportButtonView)
    navigateTo(R.id.action_menuFragment_to_helpFragment)
  }

  fun showPromoThankYou(thankYouPageData: PromoThankYouPageData) {
    promoUiHandler.showThankYouPage(thankYouPageData)
  }

  fun showPromoOrder(orderId: String, promoData: PromoData) {
    promoUiHandler.handleOrderOrNothing(orderId, promoData)
  }

  fun attachPromoFragment(fragment: androidx.fragment.app.Fragment) {
    promoUiHandler.setHostFragment(fragment)
  }

  /**
   * Reads the flag from this destination's own back stack entry, so another screen must put it
   * there before it is observed.
   */
  private fun getSamsungBannerState(): LiveData<Boolean>? = findNavController()
    .currentBackStackEntry
    ?.savedStateHandle
    ?.getLiveData<Boolean>("KEY_NEED_SAMSUNG_BANNER")

  /**
   * Writes into the previous back stack entry's saved state, not into the entry that
   * getSamsungBannerState reads.
   */
  private fun setSamsungBannerNeeded(needBanner: Boolean) {
    findNavController()
      .previousBackStackEntry
      ?.savedStateHandle
      ?.getLiveData<Boolean>("KEY_NEED_SAMSUNG_BANNER")
      ?.value = needBanner
  }

  private fun observeSamsungBanner() {
    // Only a true value starts the promo check; false is ignored.
    getSamsungBannerState()?.observe(viewLifecycleOwner) {
      if (it) {
        checkVendorPromoCode()
      }
    }
  }

  private fun checkVendorPromoCode() = vendorPromoCodeFirestoreManager.activatePromoCodeIfNeed(object : VendorPromoCodeDialogCallback {
    override fun onPromoCodeDevice(vendorPromoCodeDevice: VendorPromoCodeDevice) {
      // Unavailable devices get no dialog, and the flag stays set; any other result opens the
      // dialog and then clears the flag.
      if (vendorPromoCodeDevice is VendorPromoCodeDevice.UnavailablePromoCodeDevice) {
        // do nothing
      } else {
        openVendorPromoDialog(vendorPromoCodeDevice)
        setSamsungBannerNeeded(false)
      }
    }
  })

  private fun onAccountClicked(account: ChildData) {
    // KIDS members open the child profile screen with no deep link, and every other type only
    // changes the selected profile in the view model.
    if (account.userType == UserType.KIDS) {
      navigateToChildProfile(account.id, null)
    } else {
      viewModel.selectProfile(account.id)
    }
  }

  private fun resolveProfilePageType(@IdRes viewId: Int): ProfilePageAssetType? {
    // A visible recycler with a null adapter also counts as having members, because a null
    // itemCount is not equal to 0.
    val hasChildAdapter = with(layout.profilesRecycler) { isVisible && adapter?.itemCount != 0 }
    val turnOnPlan = if (hasChildAdapter) 1 else 0
    val linksList = with(layout) {
      listOf(
        profileButton,
        profileServiceButton,
        profilePromoCodeButton,
        settingsButton,
        tvAuthButton,
        tosButton,
        aboutUsButton
      )
    }
    // isShown is true only when the view and all of its ancestors are visible, so links hidden by
    // a gone parent section drop out here.
    val visibleIds = linksList.filter { it.isShown }
    // headerPosition indexes the full link list, linkPosition only the links shown on screen.
    // Example: with all seven links shown and a non-empty child list, tosButton gives
    // create(5 + 2, 5 + 1) = create(7, 6).
    val headerPosition = linksList.indexOfFirst { it.id == viewId }.takeIf { it != -1 }
    val linkPosition = visibleIds.indexOfFirst { it.id == viewId }.takeIf { it != -1 }
    // An id that is not in the seven-link list, such as the support button, gives null and nothing
    // is tracked. Guest example: profile and service links gone, recycler hidden, settings gives
    // create(3 + 2, 1 + 0) = create(5, 1).
    return if (headerPosition != null && linkPosition != null) {
      ProfilePageAssetType.create(headerPosition + 2, linkPosition + turnOnPlan)
    } else {
      null
    }
  }

  private fun resolveAndSend(@IdRes viewId: Int) {
    resolveProfilePageType(viewId)?.also(viewModel::trackProfilePageClick)
  }

  /**
   * Guest state hides the profile and service links but keeps the promo code link, which then
   * sends the user to login.
   */
  private fun showGuestProfile() = with(layout) {
    nickname.text = null
    fullName.text = null
    accountName.text = null
    accountName.hide()

    profileButton.setVisibleOrGone(false)
    profileServiceButton.setVisibleOrGone(false)
    profilePromoCodeButton.setVisibleOrGone(true)

    logOutButton.setVisibleOrGone(false)
    logInButton.setVisibleOrGone(true)
  }

  private fun setChildInfo(data: List<ChildData>?) {
    // A null list leaves the adapter's current list in place.
    val list = data ?: return
    val items = mutableListOf<HouseholdMember>()
    items.addAll(list)
    // With 3 members and canAddProfile(3) true, 4 items are submitted, with the add tile last.
    if (viewModel.canAddProfile(list.size)) {
      items.add(HeaderItem)
    }
    // A copy is submitted, so the list handed to the adapter is not the mutable one built here.
    childAdapter.submitList(items.toList())
  }

  /**
   * The title and member list show in the opposite case to the anonymous avatar and hint.
   */
  private fun setProfilesVisible(isVisible: Boolean) = with(layout) {
    screenTitle.setVisibleOrGone(isVisible)
    profilesRecycler.setVisibleOrGone(isVisible)
    anonAvatar.setVisibleOrGone(isVisible.not())
    anonHint.setVisibleOrGone(isVisible.not())
  }

  private fun showLoggedInProfile(profile: ProfileInfo) {
    // A null title becomes empty text, and the account name line is then hidden.
    val accountTitle: CharSequence = viewModel.accountTitle ?: ""
    with(layout) {
      nickname.text = profile.nickname

      accountName.text = resources.getString(
        if (viewModel.isMainAccount()) {
          R.string.profile_menu_main_account_title
        } else {
          R.string.profile_menu_secondary_title
        },
        accountTitle
      )
      accountName.setVisibleOrGone(accountTitle.length > 0)

      profileButton.setVisibleOrGone(true)
      profileServiceButton.setVisibleOrGone(profile.isServicesAvailable())
      profilePromoCodeButton.setVisibleOrGone(profile.isPromoCodeAvailable())
      // The section stays visible when either the services link or the promo code link is
      // available.
      packagePromoSection.setVisibleOrGone(profile.isServicesAvailable() || profile.isPromoCodeAvailable())

      logOutButton.setVisibleOrGone(true)
      logInButton.setVisibleOrGone(false)
    }
  }

  private fun setProfile(profile: ProfileInfo?) {
    // hasProfile is updated on every emission, so later promo code taps follow the latest state.
    setProfilesVisible(profile != null)
    if (profile != null) {
      hasProfile = true
      showLoggedInProfile(profile)
    } else {
      hasProfile = false
      showGuestProfile()
    }

    layout.profilesRecycler.adapter = childAdapter
  }

  private fun showNetworkError(error: Failure) {
    // Phones get the fallback payload and tablets the full one.
    val payload = if (isCompactLayout) error.toFallbackErrorPayload() else error.toErrorPayload()
    val context = context
    // With no context attached, a null bundle is passed to showErrorScreen.
    val bundle = if (context != null) {
      ErrorFragment.createArgumentsFromPayload(context, payload, showStartIconOnButton = isCompactLayout)
    } else {
      null
    }
    val options = navOptions {
      anim {
        enter = R.anim.nav_default_enter_anim
        exit = R.anim.nav_default_exit_anim
        popEnter = R.anim.nav_default_pop_enter_anim
        popExit = R.anim.nav_default_pop_exit_anim
      }
    }
    ErrorFragment.showErrorScreen(bundle, options, findNavController())
  }

  private fun openPlansScreen() {
    navigateTo(R.id.action_menuFragment_to_plansFragment)
  }

  /**
   * The caller passes the event's provider as the slug argument.
   */
  private fun openContentGroup(id: String, title: String, assetType: Asset.AssetType, slug: String, posterType: ContentGroup.PosterType?) {
    navigateTo(
      R.id.action_toEditChildPersonalInfo,
      ContentGroupFragment.createArguments(
        id,
        title,
        assetType.name,
        slug,
        posterType
      )
    )
  }

  private fun refreshIfNeeded() {
    if (viewModel.childProfiles.value == null) viewModel.refresh()
  }

  private fun openPage(page: Page) {
    val bundle = Bundle()
    // The page goes by enum name under bundleKeyPage, and only the about-us and terms pages are
    // tracked.
    bundle.putString("bundleKeyPage", page.name)
    if (page == Page.ABOUT_US) {
      resolveAndSend(R.id.aboutUsButtonView)
    } else if (page == Page.TERMS_OF_SERVICE) {
      resolveAndSend(R.id.tosButtonView)
    }

    navigateTo(R.id.action_menuFragment_to_staticPageFragment, bundle)
  }

  private fun onPromoCodeClicked() {
    // A signed-in user goes to plans, a guest goes to login tagged with the promo code source, and
    // an unknown state does nothing.
    when (hasProfile) {
      true -> {
        resolveAndSend(R.id.profilePromoCodeButtonView)
        openPlansScreen()
      }
      false -> navigateWithOptions("button_promocode_from_profile")
      null -> Unit
    }
  }

  private fun openEditProfile() {
    resolveAndSend(R.id.profileButtonView)
    val data = viewModel.selectedChildData
    // Without a selected member, or for an ADULT one, the generic edit screen opens; other types
    // go to the typed editors.
    if (data == null || data.userType == UserType.ADULT) {
      navigateTo(R.id.action_menuFragment_to_editProfileFragment)
    } else {
      openChildProfileEditor(data)
    }
  }

  private fun showMotivateSheet(userType: UserType) {
    // Skipped while the vendor promo dialog is showing, so the two never appear at the same time.
    if (VendorPromoCodeBannerDialog.isShowing.not()) {
      MotivateDownloadBottomSheetFragment()
        .apply { arguments = Bundle().apply { putString("user_type_key", userType.name) } }
        .show(parentFragmentManager, MotivateDownloadBottomSheetFragment::class.simpleName)
    }
  }

  private fun openContentPromo() {
    // The analytics source and content are set before tracking and navigation, so the subscription
    // screen's events see them.
    analyticsManager.compositeEventLogger.apply {
      setSource(Source.Profile)
      setContent(Content.empty)
    }
    resolveAndSend(R.id.profileServiceButtonView)
    navigateTo(R.id.action_menuFragment_to_subscriptionFragment, Bundle().apply { putBoolean("fromProfile", true) })
  }

  private fun openSettings() {
    resolveAndSend(R.id.settingsButtonView)
    navigateTo(R.id.action_menuFragment_to_settingsFragment)
  }

  private fun openVendorPromoDialog(vendorPromoCodeDevice: VendorPromoCodeDevice) {
    val directions = MenuAreaFragmentDirections.toVendorDialog(true, vendorPromoCodeDevice)
    navigateWithDirections(directions)
  }

  private fun observeClickEvent(event: ActionEvent) {
    // Dispatches events from the view model and the member adapter; unknown types are only logged
    // as a warning.
    when (event) {
      is NavigationEvent.ChildUserSelectedActionEvent -> onAccountClicked(event.childUser)
      // The add tile, as the profile management screen reads it.
      is NavigationEvent.EmptyEvent -> navigateTo(R.id.to_userProfileCreationFragment)
      is MenuEvent.OpenProfileScreen -> {
        viewModel.onProfileScreenOpened()
        navigateTo(R.id.action_menuFragment_to_profileFragment)
      }
      is MenuEvent.LoginRequired -> navigateWithOptions {
        showConnectDeviceSheet(resolveProfilePageType(R.id.tvAuthButtonView))
      }
      is HomeEvent.ShowMotivateDownloadBs -> showMotivateSheet(event.userType)
      is HomeEvent.NavigateToSubscription -> showPromoOrder(event.orderId, event.promoData)
      is ContentAreaActionEvent.ContentGroupClickedEvent -> openContentGroup(
        event.contentGroupId,
        event.contentGroupTitle,
        event.contentType,
        event.provider,
        event.posterType
      )
      is MenuEvent.Retry -> viewModel.refresh()
      is MenuEvent.OpenConnectDevice -> showConnectDeviceSheet(resolveProfilePageType(R.id.tvAuthButtonView))
      is MenuEvent.OpenChildProfile -> navigateToChildProfile(event.userId, event.deepLink)
      is HomeEvent.ShowSPNoGraceThankYouPage -> showPromoThankYou(event.thankYouPageData)
      else -> timber.log.Timber.w("Unresolved event $event")
    }
  }

  private fun showConnectDeviceSheet(pageType: ProfilePageAssetType?) {
    navigateTo(
      R.id.action_menuFragment_to_newDeviceFragment,
      Bundle().apply { putParcelable("assetType", pageType) }
    )
  }

  private fun openChildProfileEditor(userData: ChildData) {
    // KIDS members go to the kids editor, and every type other than ADULT and KIDS goes to the
    // adult editor and is also tracked.
    val action = when {
      userData.userType == UserType.ADULT -> {
        MenuAreaFragmentDirections.toEditAdultProfileFragment(
          userData
        )
      }
      userData.userType == UserType.KIDS -> {
        MenuAreaFragmentDirections.toEditKidsProfileFragment(
          userData
        )
      }
      else -> {
        resolveAndSend(R.id.profileButtonView)
        MenuAreaFragmentDirections.toEditAdultProfileFragment(
          userData
        )
      }
    }
    navigateWithDirections(
      action
    )
  }

  private fun navigateToChildProfile(id: String, deepLink: String?) {
    val bundle = Bundle()
    bundle.putString("bundleChildUserId", id)
    // deepLink may be null, as it is when coming from onAccountClicked.
    bundle.putString("deepLink", deepLink)
    findNavController().navigate(R.id.action_menuFragment_to_childProfileFragment, bundle)
  }

  private fun updateSupportButton() {
    val profile = viewModel.selectedChildData
    with(layout) {
      supportButton.setVisibleOrGone(profile?.userType != UserType.KIDS)
    }
  }

}
