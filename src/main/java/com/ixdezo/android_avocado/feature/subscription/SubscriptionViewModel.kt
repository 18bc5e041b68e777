/*
 * Decides which subscription screen to open and runs the order purchase, reading the step code,
 * order id and optional promo data from the saved navigation arguments. On creation it registers a
 * push trigger and calls loadInitialState, which picks a path by profile type. Kids profiles first
 * ask whether a password is needed, adult profiles purchase at once with an empty password, and
 * any other profile type goes straight to emitStepEvent. The purchase and the password check run
 * on the io scheduler and report back on the main thread behind a progress indicator. Their
 * results reach the screen as one-shot events on events, and refreshState repeats the start,
 * except on the error step.
 */
package com.ixdezo.android_avocado.feature.subscription

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.auth.AuthListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.AvocadoLifecycleDelegate
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContentFactory
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsNavigationData
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent
import navigation2.NavigationEvent
import app.subscription.order.SuggestionRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import app.subscription.purchase.PurchasePasswordGate
import app.config.remote.AppRemoteConfig
import app.ui.ext.disposeSafely
import com.ixdezo.android.core.navigation.ActionEvent

class SubscriptionViewModel(
    private val orderRepository: SuggestionRepository,
    private val authRepository: AuthRepository,
    private val profileTypeConfigurationManager: UserProfileTypeConfigurationManager,
    private val passwordRequirementUseCase: PurchasePasswordGate,
    private val analyticsManager: AnalyticsManager,
    private val config: AppRemoteConfig,
    private val oneSignalTaldeZoManager: OneSignalTriggerManager,
    private val promoDetailsContentProvider: PromoDetailsContentFactory,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), AuthListener {

    private val savedState = SubscriptionActivityArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * A flag the screen stores here; null means it was never set, and this class only stores and
     * returns it without reading it in the purchase flow.
     */
    private var pendingPurchase: Boolean? = null

    private fun getPromoData(): PromoData? = savedState.promoData
    private fun getOrderId(): String = savedState.orderId
    private fun getCurrentStep(): Int = savedState.startDestination

    /**
     * Used for adult profiles and for kids profiles whose password check says no password is
     * needed.
     */
    private fun purchaseWithEmptyPassword(step: Int, orderId: String) = purchase(step, orderId, "")

    // Maps the start destination code from the navigation arguments to a screen
    fun emitStepEvent() {
        // Codes without a branch, such as 0 or 7, fall through to the order screen; for example,
        // step 4 with an active subscription opens the change-plan success screen, and without one
        // it opens the create-success screen.
        val event = when (getCurrentStep()) {
            1 -> SubscriptionEvent.StartDestination(R.id.telemediaFragment)
            2 -> SubscriptionEvent.StartDestination(R.id.promoCheckFragment)
            3 -> SubscriptionEvent.ErrorDestination(R.id.orderErrorFragment)
            4 -> {
                val hasSubscription = hasActiveSubscription()
                val orderId = getOrderId()
                // Missing promo data gives an empty description rather than null.
                val promoDescription = getPromoData()?.orderDescription.orEmpty()
                if (hasSubscription) {
                    SubscriptionEvent.OrderDestination(R.id.orderChangePlanSuccessFragment, orderId, promoDescription)
                } else {
                    SubscriptionEvent.OrderDestination(R.id.orderCreateSuccessFragment, orderId, promoDescription)
                }
            }
            5 -> {
                val orderId = getOrderId()
                // Step 5 requires promo data in the arguments; the non-null assertion throws if it
                // is absent.
                val promoData = getPromoData()!!
                val promoContent = promoDetailsContentProvider.contentFor(getPromoData()!!.bannerType)
                val navigationData = PromoDetailsNavigationData(
                    null,
                    orderId,
                    null,
                    promoData,
                    false,
                    promoContent
                )
                SubscriptionEvent.StartPromoPopup(R.id.promoPopupFragment, navigationData)
            }
            6 -> SubscriptionEvent.StartPromoB2BPopup(R.id.promoB2BPopupFragment)
            8 -> SubscriptionEvent.PackageDetailsDestination(
                R.id.packageDetailsFragment,
                getOrderId()
            )
            else -> SubscriptionEvent.StartDestination(R.id.orderFragment)
        }
        events.setValue(event)
    }

    val events: SingleLiveEvent<ActionEvent> = SingleLiveEvent()

    fun getPromoDataOrDefault(): PromoData = getPromoData() ?: PromoData.empty()

    fun getPendingPurchase(): Boolean? = pendingPurchase

    fun purchase(step: Int, orderId: String, password: String) {
        // The password is marked as required only when promo data exists, so a plain order is sent
        // with isRequired false.
        passwordRequirementUseCase.purchaseOrder(orderId, password, isRequired = getPromoData() != null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeBy(
                onError = {
                    events.setValue(SubscriptionEvent.Continue)
                    handleErrorWithRetry(LoginError.InvalidCredentialsError("")) {
                        // The retry repeats the call with the same step, order id and password.
                        purchase(step, orderId, password)
                    }
                },
                onSuccess = {
                    events.setValue(SubscriptionEvent.PasswordConfirmed(step, orderId))
                }
            )
            .addTo(disposables)
    }

    override fun onAuthStateChanged(state: AuthState) {
        // Every state except LoggedIn triggers a retry navigation.
        if (state != AuthState.LoggedIn) {
            events.postValue(NavigationEvent.Retry)
        }
    }

    private var disposable: Disposable? = null

    fun hasActiveSubscription(): Boolean = userSessionState2.hasSubscription()

    fun trackPurchaseStarted() = analyticsManager.logSubscriptionScreen()

    fun trackConsentChange(value: Boolean) {
        analyticsManager.setAnalyticsEnabled(value)
    }

    fun setPendingPurchase(value: Boolean?) {
        pendingPurchase = value
    }

    fun isUserLoggedIn(): Boolean = userSessionState2.isLoggedIn()

    override fun onCleared() {
        // Clears the repository's order state when the view model is discarded.
        orderRepository.reset()
        disposable.disposeSafely()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so savedState and events
     * are already set here; moving this block above their declarations would make the first
     * emitted event fail.
     */
    init {
        oneSignalTaldeZoManager.addPackagesPageTrigger()
        loadInitialState()
    }

    fun loadInitialState() {
        // Only the fallback branch emits a step event directly; the kids and adult branches end in
        // PasswordDestination, PasswordConfirmed or an error.
        when (val profileType = profileTypeConfigurationManager.getCurrentProfileType()) {
            is UserProfileType.KidsProfileType -> checkPasswordRequirement(getCurrentStep(), getOrderId())
            is UserProfileType.AdultProfileType -> purchaseWithEmptyPassword(getCurrentStep(), getOrderId())
            else -> emitStepEvent()
        }
    }

    private val lifecycleObserver = AvocadoLifecycleDelegate(this, authRepository)
    override fun getLifecycleObserver(): LifecycleObserver = lifecycleObserver


    fun refreshState() {
        // Step 3 is the error screen, which is shown again without reloading
        if (getCurrentStep() == 3) {
            emitStepEvent()
        } else {
            // Any other step reruns the whole start, so an adult profile sends the purchase
            // request again.
            loadInitialState()
        }
    }

    private fun checkPasswordRequirement(step: Int, orderId: String) {
        // Unlike purchase, a failure here is passed to handleError with the real throwable and
        // offers no retry.
        passwordRequirementUseCase.checkPasswordRequired()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeBy(
                onError = { throwable ->
                    handleError(throwable)
                },
                onSuccess = { needsPassword ->
                    if (needsPassword) {
                        // Nothing is bought on this path; the password screen receives the order
                        // id.
                        events.setValue(SubscriptionEvent.PasswordDestination(R.id.passwordDestinationFragment, orderId))
                    } else {
                        purchaseWithEmptyPassword(step, orderId)
                    }
                }
            )
            .addTo(disposables)
    }

    companion object
}
