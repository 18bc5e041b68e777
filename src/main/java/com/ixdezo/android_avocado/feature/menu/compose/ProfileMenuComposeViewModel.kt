/*
 * Drives the profile menu screen as an MVI view model. Actions sent through dispatchPendingIntent
 * are buffered in a channel exposed as intentFlow, and handleIntent routes each action to a
 * handler. Each handler either rewrites ProfileMenuUiState through setState or posts a
 * ProfileNavigation target. State is first filled from the cached session user, then reloaded on
 * refresh from the repository, billing and giveaway sources; any load failure becomes an
 * ErrorState. Profile switches run as Rx chains held in a CompositeDisposable that onCleared
 * disposes, and menu clicks are also reported to analytics.
 */
package com.ixdezo.android_avocado.feature.menu.compose

import androidx.lifecycle.viewModelScope
import app.subscription.purchase.BalanceFetcher
import app.content.mapping.MobileInfoBannerMapper
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.ConnectDevicePopupSource
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.feature.info_banner.InfoBannerScreenParam
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuItemId
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase
import app.deeplink.DeepLinkBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import mapper.ProfileMapper
import profilemenu.Logout
import profile.menu.ProfileMenuAction
import profile.menu.ProfileMenuUiState
import profile.menu.ProfileNavigation
import profilemenu.RateInPlayMarket
import profilemenu.ShowConnectDevicePopup
import profile.menu.ShowLoginRequired
import profileui.BalanceUi
import app.profile.ui.ProfileUiMapper
import app.profile.ui.ProfileUser
import rxextensions.subscribeWithErrorHandler
import session.UserSessionState
import source.AnalyticsSource
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.giveaways.domain.usecase.GetUnseenGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.IsGiveawaysFeatureEnabledUseCase
import app.user.profile.UserManager

class ProfileMenuComposeViewModel(
    private val userSessionState: UserSessionState,
    private val profileRepository: UserManager,
    private val profileMapper: ProfileMapper,
    private val switchUseCase: ChildSessionUseCase,
    private val balanceUseCase: BalanceFetcher,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
    private val analyticsManager: AnalyticsManager,
    private val infoBannerManager: InfoBannerManager,
    private val infoBannerMapper: MobileInfoBannerMapper,
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    private val getUnseenGiveawaysUseCase: GetUnseenGiveawaysUseCase
) : BaseMviViewModel<ProfileMenuUiState, ProfileMenuAction, ProfileNavigation>() {
    /**
     * Holds the Rx subscriptions from restoreSession and switchToProfile, so disposing it in
     * onCleared stops a profile switch that is still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * With a buffered channel, send suspends only once the buffer is full, which is why sending
     * happens inside a launched coroutine.
     */
    private val intentChannel = Channel<ProfileMenuAction>(Channel.BUFFERED)
    /**
     * Because the flow is built with receiveAsFlow, each action is delivered to only one
     * collector, even if several collect it.
     */
    val intentFlow: Flow<ProfileMenuAction> = intentChannel.receiveAsFlow()

    /**
     * Fills the state once from the in-memory session, without network calls, so the menu shows
     * the user before the first refresh finishes.
     */
    init {
        initializeState()
    }

    /**
     * Starts anonymous and ready, so the logged-out menu is what shows until initializeState or
     * loadUserData replace it.
     */
    override fun createInitialState() = ProfileMenuUiState(
        currentProfile = ProfileUser.Anonymous,
        contentState = ProfileMenuUiState.ContentState.ReadyState
    )

    /**
     * Returns the Job so the caller can wait for or cancel the send; once the view model is
     * cleared, viewModelScope is cancelled and no more actions are queued.
     */
    fun dispatchPendingIntent(intent: ProfileMenuAction): Job =
        viewModelScope.launch {
            intentChannel.send(intent)
        }

    /**
     * RefreshAction does a full reload plus the banners, and the device and banner clicks post
     * their targets directly with no checks.
     */
    override suspend fun handleIntent(intent: ProfileMenuAction) {
        when (intent) {
            ProfileMenuAction.FeatureActivatedAction -> onFeatureActivated()
            ProfileMenuAction.RefreshAction -> onScreenResumed()
            is ProfileMenuAction.LoginAction -> onEnterButtonClicked(intent.afterLoginIntent)
            ProfileMenuAction.RestoreSessionAction -> restoreSession()
            is ProfileMenuAction.SwitchToAdminAction -> onSwitchToAdmin(intent.restartDeeplinkType)
            is ProfileMenuAction.SwitchProfileClickAction -> onProfileSelected(intent.profile)
            ProfileMenuAction.ScreenOpenedAction -> onProfileScreenShown()
            ProfileMenuAction.EditProfileClickAction -> openChildProfiles()
            ProfileMenuAction.SubscriptionBalanceClickAction -> onSubscriptionBalanceClicked()
            is ProfileMenuAction.MenuItemClickAction -> onMenuItemClicked(intent)
            ProfileMenuAction.DevicesClickAction ->
                post(ProfileNavigation.NavigationTarget.DevicesTarget)
            ProfileMenuAction.InfoBannerClickAction ->
                post(ProfileNavigation.NavigationTarget.InfoBannerTarget)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing before the channel closes cancels any in-flight authenticateChild or
        // restoreSession chain.
        disposables.dispose()
        // Closing the channel completes intentFlow for its collector.
        intentChannel.close()
    }

    private fun initializeState() {
        viewModelScope.launch {
            val currentUser = userSessionState.getCurrentUser()
            // With no session user, the state is reset to anonymous and nothing else is read.
            if (currentUser == null) {
                onNoUserLoaded()
                return@launch
            }
            // If the current user's admin flag is true, that user is the admin; if it is false or
            // null, for example for a kid profile, the session's admin user is used instead.
            val fetchedCurrent = currentUser.takeIf { it.isAdmin() == true }
                ?: userSessionState.getAdminUser()
            val isGiveawayFeatureEnabled = isGiveawaysFeatureEnabledUseCase.isEnabled()
            val profile = ProfileUiMapper.toProfileUser(currentUser, fetchedCurrent)
            val settings = ProfileUiMapper.toSettingsUi(
                user = currentUser,
                isGiveawayFeatureEnabled = isGiveawayFeatureEnabled
            )
            // Takes a one-time snapshot of allUsers; a null list gives an empty row. Later changes
            // show up only after a refresh.
            val additional = profileRepository.allUsers.value
                ?.filterNot { it.id == currentUser.id }
                ?.map { ProfileUiMapper.toProfileUser(it, fetchedCurrent) }
                ?.toPersistentList()
                ?: persistentListOf()

            setState {
                copy(
                    currentProfile = profile,
                    currentProfileSettings = settings,
                    additionalProfiles = additional,
                    contentState = ProfileMenuUiState.ContentState.ReadyState
                )
            }
        }
    }

    private fun loadUserData() {
        // The login check runs synchronously, so a logged-out user gets the anonymous state
        // without starting a coroutine.
        if (!userSessionState.isLoggedIn()) {
            onNoUserLoaded()
            return
        }
        viewModelScope.launch {
            try {
                // If the repository has no current user, the coroutine ends and the state is left
                // unchanged.
                val user = fetchCurrentUser() ?: return@launch
                val settings = fetchProfileSettings()
                val childUsers = fetchChildUsers()
                // The steps run one after another. Balance is fetched only when the session allows
                // it; otherwise it is null, which clears any balance shown before.
                val balance = if (userSessionState.canShowBalance()) fetchBalance() else null
                val isGiveawaysEnabled = isGiveawaysFeatureEnabledUseCase.isEnabled()
                // Null means the feature is off, which is not the same as a count of 0 unseen
                // giveaways.
                val unseenGiveawaysCount =
                    if (isGiveawaysEnabled) getUnseenGiveawaysUseCase.execute().size else null
                onUserDataLoaded(user, settings, childUsers, balance, isGiveawaysEnabled, unseenGiveawaysCount)
            } catch (e: Throwable) {
                // A failure at any step skips onUserDataLoaded, so no partial data reaches the
                // state; only the content state becomes an error.
                handleLoadError(e)
            }
        }
    }

    /**
     * Repository calls run on the IO dispatcher; await suspends until each Single finishes and
     * rethrows its error into loadUserData's catch.
     */
    private suspend fun fetchCurrentUser(): User? = withContext(Dispatchers.IO) {
        profileRepository.getCurrentUser()
    }

    private suspend fun fetchProfileSettings(): ProfileSettings = withContext(Dispatchers.IO) {
        profileRepository.getProfileSettings().await()
    }

    private suspend fun fetchChildUsers(): List<User> = withContext(Dispatchers.IO) {
        // A null child list is treated as no children.
        profileRepository.getChildUsers().await() ?: emptyList()
    }

    private suspend fun fetchBalance(): Balance = withContext(Dispatchers.IO) {
        balanceUseCase.getBalance().await()
    }

    private fun onUserDataLoaded(
        user: User,
        settings: ProfileSettings,
        childUsers: List<User>,
        balance: Balance?,
        isGiveawaysEnabled: Boolean,
        unseenGiveawaysCount: Int?
    ) {
        // Resolves the admin the same way as initializeState, so both paths map profiles against
        // the same admin.
        val adminUser = user.takeIf { it.isAdmin() == true } ?: userSessionState.getAdminUser()
        val profile = ProfileUiMapper.toProfileUser(user, adminUser)
        val profileSettings = ProfileUiMapper.toSettingsUi(user, settings, isGiveawaysEnabled, unseenGiveawaysCount)
        // Drops the current user from the child list by id, so the active profile is not also
        // shown as a switch option.
        val additional = childUsers
            .filterNot { it.id == user.id }
            .map { ProfileUiMapper.toProfileUser(it, adminUser) }
            .toPersistentList()
        // The balance value is parsed as text: "12.50" gives BalanceUi(12.5), while a null or
        // non-numeric value gives null and hides the balance.
        val balanceUi = balance?.value?.toDoubleOrNull()?.let { BalanceUi(it) }

        setState {
            copy(
                currentProfile = profile,
                currentProfileSettings = profileSettings,
                additionalProfiles = additional,
                balance = balanceUi,
                contentState = ProfileMenuUiState.ContentState.ReadyState
            )
        }
    }

    /**
     * Shared by loadUserData and the error handler in switchToProfile; it replaces only
     * contentState and leaves the rest of the state as it was.
     */
    private fun handleLoadError(throwable: Throwable) {
        setState {
            copy(contentState = ProfileMenuUiState.ContentState.ErrorState(mapToFailure(throwable)))
        }
    }

    /**
     * Branches are checked in order, so an UnknownServerError becomes ServerError even if it is
     * also a Failure. Other Failures pass through unchanged, and anything else is passed to
     * Ek.a_2.a.d before being reported as ServerError.
     */
    private fun mapToFailure(throwable: Throwable): Failure = when (throwable) {
        is ConnectException, is UnknownHostException -> General.NetworkConnection()
        is SocketTimeoutException -> General.RequestTimeout()
        is RemoteServerError.UnknownServerError -> General.ServerError()
        is Failure -> throwable
        else -> {
            Ek.a_2.a.d(throwable)
            General.ServerError()
        }
    }

    private fun onProfileScreenShown() {
        trackProfileSection()
        // Posting IdleTarget once the screen is shown resets navigation, so an earlier target is
        // not handled again.
        post(ProfileNavigation.NavigationTarget.IdleTarget)
    }

    private fun onEnterButtonClicked(afterLoginIntent: ProfileMenuAction?) {
        // The tag names the entry point, and afterLoginIntent is an action the login flow can
        // carry back after signing in.
        post(ProfileNavigation.NavigationTarget.LoginTarget("button_enter_from_profile", afterLoginIntent))
    }

    /**
     * Only the profile and content state are reset; settings, extra profiles and balance keep
     * their earlier values.
     */
    private fun onNoUserLoaded() {
        setState {
            copy(
                currentProfile = ProfileUser.Anonymous,
                contentState = ProfileMenuUiState.ContentState.ReadyState
            )
        }
    }

    private fun trackProfileSection() {
        analyticsManager.logSource("profile_section")
    }

    /**
     * Nothing is logged when no asset type can be resolved for the item.
     */
    private fun trackMenuItemClick(globalPosition: Int, menuItemId: ProfileMenuItemId) {
        val assetType = resolvePageAssetType(
            globalPosition = globalPosition,
            menuItemId = menuItemId
        )
        assetType?.let {
            analyticsManager.logProfilePageAsset(it)
        }
    }

    /**
     * Example: an item at index 0 of the default menu, clicked at globalPosition 3 while extra
     * profiles are shown, gives fromPosition(2, 4). An item not in the default menu gives -1,
     * which becomes null.
     */
    private fun resolvePageAssetType(
        globalPosition: Int,
        menuItemId: ProfileMenuItemId
    ): ProfilePageAssetType? {
        // The additional profiles row shifts menu positions by one when it is shown
        val positionOffset = if (state.value.additionalProfiles.isNotEmpty()) 1 else 0
        val menuItemPosition = ProfileMenuBuilder.getDefaultMenuItems().indexOf(menuItemId).takeIf { it != -1 }
        return menuItemPosition?.let {
            ProfilePageAssetType.fromPosition(it + 2, globalPosition + positionOffset)
        }
    }

    private fun trackScreenClosed() {
        // Logs a player close event, here sent when FeatureActivatedAction arrives.
        analyticsManager.logPlayerClose()
    }

    /**
     * The two loads run in separate coroutines and write different state fields, so their order of
     * completion does not matter.
     */
    private fun onScreenResumed() {
        loadUserData()
        getInfoBanners()
    }

    private fun getInfoBanners() {
        viewModelScope.launch {
            // Only the first mapped banner is kept; an empty list sets the banner to null and
            // removes it.
            val mappedBanners = infoBannerManager.getInfoBannersForScreen(InfoBannerScreenParam.PROFILE)
                .map { infoBannerMapper.map(it) }
            setState {
                copy(
                    infoBanner = mappedBanners.firstOrNull()
                )
            }
        }
    }

    private fun restoreSession() {
        // The restore chain is kept only in disposables, so it is cancelled when the view model is
        // cleared.
        switchUseCase.restoreSession().addTo(disposables)
    }

    /**
     * Does nothing if the session has no admin user or the admin cannot be mapped to an authorized
     * profile.
     */
    private fun onSwitchToAdmin(type: DeepLinkContentType) {
        userSessionState.getAdminUser()?.let { adminUser ->
            ProfileUiMapper.toProfileUser(adminUser)?.let { profile ->
                handleUserNavigation(profile, getRestartDeepLink(type))
            }
        }
    }

    /**
     * Only CONNECT_DEVICE restarts into its own screen; every other content type restarts at home.
     */
    private fun getRestartDeepLink(type: DeepLinkContentType): String = when (type) {
        DeepLinkContentType.CONNECT_DEVICE -> deepLinkHandleUseCase.getConnectDeviceDeepLink()
        else -> deepLinkHandleUseCase.getHomeDeepLink()
    }

    private fun onProfileSelected(profile: ProfileUser.Authorized) {
        handleUserNavigation(profile)
    }

    /**
     * Leaving a kid profile for a non-kid profile while a password is set routes to confirmation,
     * and the restart link travels with it. Every other switch, such as kid to kid or adult to
     * kid, proceeds directly, and userId must be non-null there.
     */
    private fun handleUserNavigation(profile: ProfileUser.Authorized, restartDeeplinkType: String? = null) {
        val isGoToKid = profile is ProfileUser.Kid
        val isCurrentKid = state.value.currentProfile is ProfileUser.Kid
        val hasPassword = state.value.currentProfileSettings.hasPassword
        // Leaving a kid profile for a password-protected one needs confirmation first
        if (isCurrentKid && !isGoToKid && hasPassword) {
            post(ProfileNavigation.NavigationTarget.ConfirmPasswordTarget(profile.userId, restartDeeplinkType))
            return
        }
        // The restart link is posted before the switch starts.
        restartDeeplinkType?.let {
            post(ProfileNavigation.SetRestartDeeplinkAction(it))
        }
        switchToProfile(profile.userId!!)
    }

    /**
     * Both subscribing and observing happen on the computation scheduler. A failed switch shows an
     * ErrorState through handleLoadError.
     */
    private fun switchToProfile(profileId: String) {
        switchUseCase.authenticateChild(profileId)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribeWithErrorHandler { handleLoadError(it) }
            .addTo(disposables)
    }

    private fun onMenuItemClicked(intent: ProfileMenuAction.MenuItemClickAction) {
        // Connect TV is left out here because its handler logs its own popup events and passes the
        // resolved asset type to its target.
        if (intent.menuItemId != ProfileMenuItemId.MENU_CONNECT_TV) {
            trackMenuItemClick(intent.globalPosition, intent.menuItemId)
        }

        when (intent.menuItemId) {
            ProfileMenuItemId.MENU_SUBSCRIPTIONS ->
                onSubscriptionsClicked()
            ProfileMenuItemId.MENU_CONNECT_TV ->
                onConnectTvClicked(intent.globalPosition, intent.menuItemId)
            ProfileMenuItemId.MENU_ENTER_PROMO_CODE ->
                onEnterPromoCodeClicked()
            ProfileMenuItemId.MENU_MANAGE_PROFILES ->
                onManageProfilesRequested()
            ProfileMenuItemId.MENU_SETTINGS ->
                post(ProfileNavigation.NavigationTarget.SettingsTarget)
            ProfileMenuItemId.MENU_SUPPORT ->
                post(ProfileNavigation.NavigationTarget.TechSupportTarget)
            ProfileMenuItemId.MENU_TERMS_OF_SERVICE ->
                post(ProfileNavigation.NavigationTarget.TermsOfServiceTarget)
            ProfileMenuItemId.MENU_ABOUT ->
                post(ProfileNavigation.NavigationTarget.AboutUsTarget)
            ProfileMenuItemId.MENU_LOGOUT ->
                post(Logout)
            ProfileMenuItemId.MENU_RATE_US ->
                post(RateInPlayMarket)
            ProfileMenuItemId.MENU_GIVEAWAYS -> {
                // The promo event is logged before navigating.
                analyticsManager.logPromo()
                post(ProfileNavigation.NavigationTarget.GiveawaysTarget)
            }
        }
    }

    private fun onEnterPromoCodeClicked() {
        // Anonymous users are sent to login, tagged with the promo-code source, and no action is
        // passed to replay afterwards.
        if (userSessionState.isLoggedIn()) {
            post(ProfileNavigation.NavigationTarget.PromoCodeTarget)
        } else {
            post(ProfileNavigation.NavigationTarget.LoginTarget("button_promocode_from_profile"))
        }
    }

    private fun onManageProfilesRequested() {
        // Admins open the manage screen; anyone else goes straight to editing their own child
        // profile data.
        if (state.value.currentProfileSettings.isAdmin) {
            post(ProfileNavigation.NavigationTarget.ManageProfileTarget)
        } else {
            openChildProfiles()
        }
    }

    private fun openChildProfiles() {
        // Nothing is posted when there is no session user.
        val currentUser = userSessionState.getCurrentUser() ?: return
        val childData = profileMapper.toChildData(currentUser)
        post(ProfileNavigation.NavigationTarget.EditProfileTarget(childData))
    }

    private fun onConnectTvClicked(globalPosition: Int, menuItemId: ProfileMenuItemId) {
        val currentUser = userSessionState.getCurrentUser()
        when {
            // The same click is wrapped in ShowLoginRequired so it can be dispatched again once
            // the user logs in.
            currentUser == null -> {
                analyticsManager.logConnectDevicePopup(ConnectDevicePopupSource.NotAuth)
                post(ShowLoginRequired(ProfileMenuAction.MenuItemClickAction(globalPosition, menuItemId)))
            }
            // Using != false treats a null admin flag as admin, so only an explicit false shows
            // the child-profile popup.
            currentUser.isAdmin() != false -> {
                val pageAssetType = resolvePageAssetType(
                    globalPosition = globalPosition,
                    menuItemId = menuItemId
                )
                post(ProfileNavigation.NavigationTarget.ConnectDeviceTarget(pageAssetType))
            }
            else -> {
                analyticsManager.logConnectDevicePopup(ConnectDevicePopupSource.ChildProfile)
                post(ShowConnectDevicePopup)
            }
        }
    }

    private fun onSubscriptionsClicked() {
        // The source and an empty content are set on the composite logger before the subscriptions
        // target is posted.
        analyticsManager.compositeEventLogger.apply {
            setSource(AnalyticsSource.Profile.SUBSCRIPTIONS)
            setContent(Content.empty)
        }
        post(ProfileNavigation.NavigationTarget.SubscriptionsTarget)
    }

    private fun onSubscriptionBalanceClicked() {
        post(ProfileNavigation.NavigationTarget.TopUpBalanceTarget)
    }

    private fun onFeatureActivated() {
        // FeatureActivatedAction only logs the close event; it changes no state and posts no
        // navigation.
        trackScreenClosed()
    }
}
