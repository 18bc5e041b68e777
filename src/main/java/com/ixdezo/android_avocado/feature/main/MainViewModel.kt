/*
 * Turns incoming deep links from intents, URI strings and a shared link bus into NavigationCommand
 * trees through DeepLinkDispatcher, then walks each tree and sends the results to the screen as
 * DeepLinkCommand events on one single-live-event stream. Steps that need a login or a chosen
 * profile store the rest of their chain in a field. That chain resumes when onAuthStateChanged
 * reports LoggedIn, or when onProfileTypeChanged reports a non-adult profile. The class also
 * builds the profile menu item from auth state and user, loads menu items, and records bottom-menu
 * selections in a BehaviorSubject that feeds OneSignal triggers, the greeting stream and chain
 * steps waiting for a menu. It handles admin profile switching and update prompts as well.
 * onCreate must run to start session keep-alive, load menus and register the profile listener, and
 * events sent through postEvents while no controller is attached are held until
 * attachNavController.
 */
package com.ixdezo.android_avocado.feature.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.onesignal.OneSignal
import com.ixdezo.android.domain.auth.AuthListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.AnalyticsPropertiesManager
import com.ixdezo.android_avocado.base.AvocadoLifecycleDelegate
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.UserProfileTypeChangeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.addProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.removeProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.ProfileChooserState
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.contentarea.usecase.IsPackageAvailableUseCase
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase
import com.ixdezo.android_avocado.feature.menu.usecase.MenuUseCase
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase
import com.ixdezo.android_avocado.navigation.NavGraphData
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.update.UpdateNotifier
import deeplink2.DeepLinkSource
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ui.events.SingleLiveEvent
import app.callback.DeepLinkCommand
import navigation2.NavigationEvent
import timber.log.Timber
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.core.DeepLinkDispatcher
import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus
import tv.oneplusone.giveaways.domain.usecase.GiveawayEligibilityUseCase
import tv.oneplusone.giveaways.domain.usecase.IsGiveawaysFeatureEnabledUseCase
import app.user.profile.UserManager

class MainViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: UserManager,
    private val menuUseCase: MenuUseCase,
    private val updateProvider: UpdateNotifier,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager,
    private val deepLinkHandleUseCase: DeepLinkHandleUseCase,
    private val oneSignal: OneSignalTriggerManager,
    private val analyticsManager: AnalyticsManager,
    private val analyticsPropertiesManager: AnalyticsPropertiesManager,
    private val myVideoExternalActionsHandler: MyVideoExternalActionsHandler,
    private val keepActiveSessionUseCase: KeepActiveSessionUseCase,
    private val showGreetingMessageUseCase: ShowGreetingMessageUseCase,
    private val switchUseCase: ChildSessionUseCase,
    private val searchExternalActionsHandler: SearchExternalActionsHandler,
    private val catfishBannerApi: CatfishBannerApi,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val deepLinkDispatcher: DeepLinkDispatcher,
    private val pellavexDeeplinkFlow: DeeplinkBus,
    private val isPackageAvailable: IsPackageAvailableUseCase,
    private val isGiveawaysFeatureEnabled: IsGiveawaysFeatureEnabledUseCase,
    private val isGiveawayEligible: GiveawayEligibilityUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder), AuthListener, UpdateNotifier.UpdateNotifierListener, DefaultLifecycleObserver, UserProfileTypeChangeListener {

    // Chain to resume once a profile has been chosen
    private var pendingProfileCommand: NavigationCommand.Chain? = null

    // Chain to resume once the user is authorized
    private var pendingCommandChain: NavigationCommand.Chain? = null
    // Holds a deep link for the screen to pick up later through consumePendingDeepLink, which
    // reads and clears it.
    private var pendingDeepLink: String? = null

    // Stays null until attachNavController finds a value; while it is null, postEvents queues
    // instead of emitting.
    private var navController: NavController? = null
    // Events held back by postEvents while no controller was attached; a later call replaces the
    // list rather than adding to it.
    private var pendingEvents: List<DeepLinkCommand>? = null

    /**
     * Only id, title, icon and avatar are compared, so other changes to the item do not re-emit.
     * The upstream stays active for 3 s after the last subscriber leaves. The initial value comes
     * from the session state before any upstream emission.
     */
    val profileNavigationMenuItemFlow: StateFlow<NavigationMenuItem> = combine(
        authRepository.observeAuthState().asFlow(),
        profileRepository.getUserFlow(),
    ) { state, user ->
        buildProfileMenuItem(state == AuthState.LoggedIn, user)
    }.distinctUntilChanged { old, new ->
        old.id == new.id &&
            old.title == new.title &&
            old.icon == new.icon &&
            old.avatar == new.avatar
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000L), buildDefaultProfileItem())

    // Returned by getLifecycleObserver and built with this view model and the auth repository.
    val lifecycleObserver: AvocadoLifecycleDelegate by AvocadoLifecycleDelegate(this, authRepository)

    // Typed as Any because it carries both DeepLinkCommand values and NavigationEvent.Retry.
    private val eventLiveData = SingleLiveEvent<Any>()
    // Starts with all three flags false; showProfileChooser reads needObserve from it to decide
    // whether to return early.
    private val uiStateLiveData = MutableLiveData(VendorPromoCodeData(false, false, false))
    private val menuItemsLiveData = MutableLiveData<List<NavigationMenuItem>>()
    // Receives the new profile type's styleConfig only when the type really changed; onMenuClosed
    // treats a null value as nothing posted yet.
    private val profileTypeLiveData = SingleLiveEvent<Any>()

    // A BehaviorSubject replays the last selection to each new subscriber, so waitForBottomMenu
    // returns at once if the requested menu is already current.
    private val menuTypeSubject: BehaviorSubject<MenuType> = BehaviorSubject.create()
    // Built once, on the first getMenuTypeStream call, and then reused.
    private val menuTypeStream = lazy { createMenuStream() }

    // Both subscriptions start at construction, before any lifecycle callback, so links already on
    // the bus and early menu selections are handled.
    init {
        observeMenuTypeChanges()
        observePellavexLinks()
    }

    private fun isSessionInactive(): Boolean = !userSessionState2.isLoggedIn()

    // True for any profile type other than AdultProfileType; the OneSignal menu triggers depend on
    // it.
    private fun isProfileRestricted(): Boolean {
        profileRepository.getCurrentUser()
        return profileConfigurationManager.getCurrentProfileType() !is UserProfileType.AdultProfileType
    }

    // Reads the session synchronously and serves as the initial value of
    // profileNavigationMenuItemFlow.
    private fun buildDefaultProfileItem(): NavigationMenuItem = buildProfileMenuItem(
        userSessionState2.isLoggedIn(),
        userSessionState2.currentUser(),
    )

    // Example: logged in with a user whose avatar is set gives the SETTINGS_PROFILE title, the
    // profile icon and that avatar; logged out gives the LOGIN title, the login icon and a null
    // avatar even if a user is present; logged in with a null user gives a null avatar.
    private fun buildProfileMenuItem(isAuthorized: Boolean, user: User?): NavigationMenuItem {
        return NavigationMenuItem(
            "PROFILE",
            MenuType.PROFILE,
            NavGraphData(R.navigation.nav_graph_profile),
            if (isAuthorized) {
                resourceProvider.getString(R.string.SETTINGS_PROFILE)
            } else {
                resourceProvider.getString(R.string.LOGIN)
            },
            if (isAuthorized) {
                R.drawable.ic_menuitem_profile
            } else {
                R.drawable.ic_menuiem_login
            },
            if (isAuthorized && user != null) {
                user.avatar
            } else {
                null
            },
        )
    }

    // Greeting stream that starts after the first bottom menu selection
    private fun createMenuStream() = menuTypeSubject.firstOrError()
        .flatMapObservable { showGreetingMessageUseCase.messageSubject }
        .doOnSubscribe { it.addTo(disposables) }

    // Consecutive repeats are dropped, so the selections HOME, HOME, SEARCH reach OneSignal as
    // HOME, SEARCH, and only while the profile is restricted.
    private fun observeMenuTypeChanges() {
        menuTypeSubject.distinctUntilChanged()
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                },
                onNext = { menuType ->
                    if (isProfileRestricted()) {
                        oneSignal.addMenuTrigger(menuType)
                    }
                },
            ).addTo(disposables)
    }

    // Fetched on the tertiary scheduler and delivered on the primary one; a failure is only logged
    // and leaves the previous list, or none, in place.
    private fun loadMenuItems() {
        menuUseCase.getProfileStyle()
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { items ->
                    menuItemsLiveData.value = items
                },
                {
                    Timber.e("Failed fetching menu items")
                },
            )
            .addTo(disposables)
    }

    // Besides feeding the OneSignal triggers, the first call starts the greeting stream, and each
    // call can release a chain suspended in waitForBottomMenu.
    fun emitMenuType(menuType: MenuType) {
        menuTypeSubject.onNext(menuType)
    }

    // Suspends until the selected menu equals menuType, with no timeout; the coroutine ends only
    // by a match or by viewModelScope cancellation.
    private suspend fun waitForBottomMenu(menuType: MenuType): MenuType =
        menuTypeSubject.asFlow().first { it == menuType }

    // Called from onCreate and balanced by the removal in onDestroy.
    private fun registerProfileListener() {
        profileConfigurationManager.addProfileTypeListener(this)
    }

    private fun postEvents(events: List<DeepLinkCommand>) {
        // With no controller, the events are stored and replayed by attachNavController.
        if (navController == null) {
            pendingEvents = events
            return
        }
        for (event in events) {
            // A single event is posted from any thread. Several events are set synchronously one
            // by one, because repeated postValue calls coalesce and only the last would arrive;
            // that branch must run on the main thread.
            if (events.size == 1) {
                eventLiveData.postValue(event)
            } else {
                eventLiveData.value = event
            }
        }
    }

    fun getEventLiveData(): SingleLiveEvent<Any> = eventLiveData

    // The first call creates the lazy stream; later calls return the same instance.
    fun getMenuTypeStream(): Observable<*> = menuTypeStream.value

    fun getMenuItemsLiveData(): LiveData<List<NavigationMenuItem>> = menuItemsLiveData

    fun getProfileTypeLiveData(): LiveData<Any?> = profileTypeLiveData

    fun getUiStateLiveData(): LiveData<VendorPromoCodeData> = uiStateLiveData

    // Keeps the rest of the chain until onProfileTypeChanged sees a non-adult profile, then asks
    // the screen to show the switch-profile flow; a newer request overwrites an older pending
    // chain.
    private fun handleNavigateCommand(command: NavigationCommand.RequireProfileReady) {
        pendingProfileCommand = command.next
        eventLiveData.postValue(
            DeepLinkCommand.NavigateToSwitchProfile(
                command.deepLink,
                command.userId,
                command.isChildProfile,
                command.flow,
            ),
        )
    }

    // The rest of the chain waits for LoggedIn. Only the first NavigateInfo step is checked: for
    // steps [SelectMenu, NavigateInfo(PromoCode), NavigateInfo(Giveaway)], isPlayback is true and
    // isPurchase is false.
    private fun handleLoginCommand(command: NavigationCommand.RequireLogin) {
        pendingCommandChain = command.next
        val isPlayback = command.next.steps
            .filterIsInstance<NavigationCommand.NavigateInfo>()
            .firstOrNull()?.info is DeepLinkTarget.PromoCode
        val isPurchase = command.next.steps
            .filterIsInstance<NavigationCommand.NavigateInfo>()
            .firstOrNull()?.info is DeepLinkTarget.Giveaway
        eventLiveData.postValue(
            DeepLinkCommand.NavigateToLogin(
                command.deepLink,
                command.checkPinCode,
                isPlayback,
                isPurchase,
            ),
        )
    }

    // Set synchronously rather than posted, so it must run on the main thread and reaches the
    // observer before any value posted afterwards.
    private fun handleSetCommand(command: NavigationCommand.UpdateIntent) {
        eventLiveData.value = DeepLinkCommand.UpdateIntentData(
            command.intentData,
            command.disableIntentAction,
        )
    }

    /**
     * The PIN request is set directly, so a later post cannot replace it. The chain continues at
     * once and does not wait for the PIN.
     */
    private suspend fun handleChainCommand(command: NavigationCommand.RequirePin) {
        eventLiveData.value = DeepLinkCommand.NavigateToPin()
        executeCommandChain(command.next)
    }

    // Steps run in order, and a suspending step such as SelectMenu holds back every step after it;
    // a nested Chain recurses through dispatchDeepLink.
    private suspend fun executeCommandChain(nextCommand: NavigationCommand.Chain) {
        nextCommand.steps.forEach { dispatchDeepLink(it) }
    }

    // Asks the screen to select the menu, then suspends until the UI reports that menu through
    // emitMenuType, so later chain steps run only after the switch.
    private suspend fun handleMenuCommand(command: NavigationCommand.SelectMenu) {
        postEvent(DeepLinkCommand.SelectBottomMenu(command.menu))
        waitForBottomMenu(command.menu)
    }

    private fun postEvent(event: DeepLinkCommand) {
        postEvents(listOf(event))
    }

    // Pops the back stack as a side effect. Returns true when no controller is attached or nothing
    // could be popped.
    fun isNavigationIdle(): Boolean = !(navController?.popBackStack() == true)

    // The dispatcher turns the source into a command tree, which is walked in a new viewModelScope
    // coroutine; the returned Job lets callers cancel or join it.
    private fun launchDeepLink(uri: Uri?, input: DeepLinkSource): Job = viewModelScope.launch {
        if (!isSessionInactive() && !isProfileRestricted()) {
            return@launch
        }
        val command = deepLinkDispatcher.dispatch(input)
        dispatchDeepLink(command)
    }

    // The when covers every NavigationCommand subtype handled here, so each command is either
    // posted, stored as pending, or expanded into further steps.
    private suspend fun dispatchDeepLink(command: NavigationCommand) {
        Timber.tag("DeepLink").d("dispatchDeepLink command: $command")
        when (command) {
            is NavigationCommand.RequireProfileReady -> handleNavigateCommand(command)
            is NavigationCommand.NavigateInfo -> postDeepLinkEvent(command)
            is NavigationCommand.RequireLogin -> handleLoginCommand(command)
            is NavigationCommand.UpdateIntent -> handleSetCommand(command)
            is NavigationCommand.RequirePin -> handleChainCommand(command)
            is NavigationCommand.SelectMenu -> handleMenuCommand(command)
            is NavigationCommand.Chain -> executeCommandChain(command)
        }
    }

    private fun postDeepLinkEvent(command: NavigationCommand.NavigateInfo) {
        eventLiveData.postValue(
            DeepLinkCommand.NavigationTo(
                command.info,
            ),
        )
    }

    // A null id is ignored. An unavailable package sends the user to HOME through postEvent, so it
    // queues if no controller is attached; an available one is set directly on the main
    // dispatcher.
    fun requestNavigationToPackageDetails(id: String?) {
        if (id == null) {
            return
        }
        viewModelScope.launch {
            val isAvailable = isPackageAvailable(id)
            if (!isAvailable) {
                Timber.tag("DeepLink").w("Package $id unavailable. Redirecting to Home.")
                postEvent(DeepLinkCommand.SelectBottomMenu(MenuType.HOME))
                return@launch
            }
            getEventLiveData().value = DeepLinkCommand.NavigateToShowPackageDetails(id)
        }
    }

    // launchUriDeepLink returns as soon as its coroutine is launched, so each collected link is
    // handed off quickly before the bus call that follows.
    private fun observePellavexLinks() {
        viewModelScope.launch {
            pellavexDeeplinkFlow.eventFlow.collectLatest { link ->
                launchUriDeepLink(link.link)
                pellavexDeeplinkFlow.clearReplayCache()
            }
        }
    }

    override fun getLifecycleObserver(): LifecycleObserver = lifecycleObserver

    // On LoggedIn the stored login chain is resumed once, and the field is cleared before the
    // launched coroutine runs; with nothing pending, nothing happens.
    override fun onAuthStateChanged(state: AuthState) {
        when (state) {
            AuthState.LoggedIn -> {
                pendingCommandChain?.let {
                    viewModelScope.launch {
                        executeCommandChain(it)
                    }
                    pendingCommandChain = null
                }
            }
            // Restarts the keep-alive call, records a non-fatal SessionExpired error in
            // Crashlytics and asks the screen to retry.
            AuthState.SessionExpired -> {
                keepSessionActive()
                Firebase.crashlytics.recordException(RemoteServerError.SessionExpired())
                eventLiveData.postValue(NavigationEvent.Retry)
            }
            AuthState.Anonymous -> {
                // NO-OP
            }
        }
    }

    // Both the work and its result stay on the tertiary scheduler. Only errors are handled, and
    // they are just logged.
    private fun keepSessionActive() {
        keepActiveSessionUseCase.execute()
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .subscribeBy(onError = { error ->
                Timber.e(error)
            })
            .addTo(disposables)
    }

    // Returns the first listed user whose isAdmin is exactly true, so a null flag counts as not
    // admin; it falls back to the current user when the list is null or holds no admin.
    private fun findAdminUser(repository: UserManager): User? =
        repository.getUserLiveData().value
            ?.firstOrNull { it.isAdmin == true }
            ?: repository.getCurrentUser()

    // The deep link is stored only when an id is found; otherwise the call does nothing at all.
    fun switchToAdmin(deepLink: String?) {
        findAdminUser(profileRepository)?.id?.let { id ->
            pendingDeepLink = deepLink
            switchProfile(id)
        }
    }

    // Shows progress, loads the session settings on the IO dispatcher, then either asks for the
    // child password or switches directly. Because runCatching also catches a failure,
    // hideProgress runs on both paths.
    fun handleAdminPasswordSettings(deepLink: String?, userId: String) {
        viewModelScope.launch {
            showProgress()

            runCatching {
                val profileSettings = withContext(Dispatchers.IO) {
                    switchUseCase.loadSession().await()
                }

                if (profileSettings.requestPasswordOnSwitchToAdmin) {
                    getEventLiveData().postValue(
                        DeepLinkCommand.NavigateToChildPassword(deepLink, userId),
                    )
                } else {
                    switchToAdmin(deepLink)
                }
            }.onFailure { handleErrorWithRetry(it) {} }

            hideProgress()
        }
    }

    // With shouldCheckPassword false, the session settings are not loaded and the switch starts at
    // once.
    fun requestAdminProfile(shouldCheckPassword: Boolean, deepLink: String?, userId: String) {
        if (shouldCheckPassword) {
            handleAdminPasswordSettings(deepLink, userId)
            return
        }
        switchToAdmin(deepLink)
    }

    // Only errors are handled here; the retry action calls switchProfile again with the same id.
    fun switchProfile(id: String) {
        val request = switchUseCase.authenticateChild(id, "", true)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        request.subscribeBy(onError = {
            super.handleErrorWithRetry(it) { switchProfile(id) }
        }).addTo(disposables)
    }

    // The banner loads in its own coroutine, and Ready is posted at once without waiting for it.
    override fun onUpdateLater() {
        viewModelScope.launch {
            catfishBannerApi.loadBanner()
        }
        eventLiveData.postValue(DeepLinkCommand.Ready)
    }

    // Removes the listener that checkForUpdates added.
    override fun onCleared() {
        super.onCleared()
        updateProvider.removeListener(this)
    }

    override fun onForceUpdate() {
        eventLiveData.postValue(DeepLinkCommand.Dismiss)
    }

    // Read and clear, so a stored deep link is returned once and a second call gives null.
    fun consumePendingDeepLink(): String? {
        val deepLink = pendingDeepLink
        pendingDeepLink = null
        return deepLink
    }

    // Returns early while needObserve is set. A logged-in adult profile only logs; any other state
    // posts the chooser flags with the current login state.
    fun showProfileChooser() {
        val showVendorPromoCode = uiStateLiveData.value?.needObserve == true
        if (showVendorPromoCode) {
            return
        }
        val isLoggedIn = userSessionState2.isLoggedIn()
        val isAdultProfile = profileManager.getCurrentProfileType() is UserProfileType.AdultProfileType

        if (isLoggedIn && isAdultProfile) {
            Timber.d("VendorPromoCode for choose profile")
        } else {
            uiStateLiveData.postValue(
                VendorPromoCodeData(true, isLoggedIn, true),
            )
        }
    }

    // A null promo code becomes an empty string; nothing is sent while the giveaways feature is
    // disabled.
    fun postPendingSelection(promoCode: String?) {
        if (isGiveawaysFeatureEnabled.isEnabled()) {
            eventLiveData.value = DeepLinkCommand.NavigateToGiveaway(promoCode ?: "")
        }
    }

    // After registering, the notifier's outcome arrives through onUpdateLater, onForceUpdate or
    // onUpdateDismissed.
    fun checkForUpdates() {
        updateProvider.addListener(this)
    }

    fun canHandleDeepLink(uriString: String): Boolean =
        deepLinkDispatcher.canHandle(DeepLinkSource.FromUriString(uriString))

    fun setPackageId(selectedMenu: Int) {
        myVideoExternalActionsHandler.selectTab(selectedMenu)
    }

    // Set synchronously, so it must be called on the main thread.
    fun showAuthPrompt() {
        uiStateLiveData.value = VendorPromoCodeData(false, authRepository.isLoggedIn(), true)
    }

    fun setPendingDeepLink(deepLink: String?) {
        pendingDeepLink = deepLink
    }

    // Calls OneSignal.login only for a logged-in user with a non-empty email; the log line runs
    // even when the email is null or empty.
    fun updateOneSignalExternalId() {
        if (userSessionState2.isLoggedIn()) {
            val user = profileRepository.getCurrentUser()
            if (user != null) {
                if (!user.email.isNullOrEmpty()) {
                    OneSignal.login(user.email!!)
                }
                Timber.tag("REMOTE_MESSAGE").d("New external id = ${user.email}")
            }
        }
    }

    // Starts the session keep-alive, loads the menu and registers for profile-type changes each
    // time the owner is created.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        keepSessionActive()
        loadMenuItems()
        registerProfileListener()
    }

    // Unregisters before the base teardown so no profile callback arrives after destruction.
    override fun onDestroy(owner: LifecycleOwner) {
        profileConfigurationManager.removeProfileTypeListener(this)
        super.onDestroy(owner)
    }

    // The stored profile chain resumes only for a non-adult type and is cleared then; an adult
    // type leaves it pending for a later change.
    override fun onProfileTypeChanged(userProfileType: UserProfileType, isChangedType: Boolean) {
        pendingProfileCommand?.let { command ->
            if (userProfileType !is UserProfileType.AdultProfileType) {
                viewModelScope.launch {
                    executeCommandChain(command)
                }
                pendingProfileCommand = null
            }
        }
        if (isChangedType) {
            profileTypeLiveData.postValue(userProfileType.styleConfig)
        }
    }

    // Resets the chooser to Idle only when no style change has been posted.
    fun onMenuClosed() {
        if (profileTypeLiveData.value == null) {
            profileConfigurationManager.setChooserState(ProfileChooserState.Idle)
        }
    }

    /**
     * Stores the current navigation controller and delivers the events
     * that were queued while it was missing.
     */
    fun attachNavController(controller: LiveData<NavController>) {
        // Reads the LiveData's current value once and does not observe it; a null value keeps
        // events queuing.
        navController = controller.value
        pendingEvents?.let {
            // Each queued event is set synchronously so none are lost to postValue coalescing;
            // this requires the main thread.
            for (event in it) {
                eventLiveData.value = event
            }
            pendingEvents = null
        }
    }

    fun emitSearchDefault() {
        searchExternalActionsHandler.emitClearSearch()
    }

    // Logs a fullscreen event, then tells the notifier to continue with its update handling.
    override fun onUpdateDismissed() {
        analyticsManager.logFullscreen()
        updateProvider.notifyUpdate()
    }

    // Calls navigateUp as a side effect and returns its result, or false when no controller is
    // attached.
    fun hasBackStack(): Boolean = navController?.navigateUp() ?: false

    fun launchUriDeepLink(uriString: String): Job =
        launchDeepLink(Uri.parse(uriString), DeepLinkSource.FromUriString(uriString))

    fun handleIntent(intent: Intent): Job =
        launchDeepLink(intent.data, DeepLinkSource.FromIntent(intent))

    fun trackScreen(currentPageName: String) {
        analyticsManager.logPageView(currentPageName)
    }

    fun setLandscape(isLandscape: Boolean) {
        analyticsPropertiesManager.trackLandscape(isLandscape)
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsManager.setAnalyticsEnabled(enabled)
    }

    fun getMenuTypeCount(): Int = profileConfigurationManager.getCurrentProfileType().styleConfig.theme
}
