/*
 * Holds in-memory session state for three roles: the current user and profiles, the live-channel
 * and EPG selection, and subscription orders. User data flows through a StateFlow that starts from
 * saved preferences. Channel data uses LiveData and Rx subjects, and the last watched channel is
 * saved per user id. Order lookups only find orders once showAllSubscriptions has stored the
 * available and purchased lists. hideError resets those lists, and hideProgress only drops the
 * selected order and the suggestion cache.
 */
package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.livetv.channel.LiveChannelView
import app.subscription.order.SubscriptionOrderView
import app.user.profile.UserSession
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.menu.service.AllSubscriptions
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PromoOrder
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.LastWatchedRepository
import prefs.UserPreferences
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class SessionStore(
    private val userPrefs: UserPreferences,
    private val livePrefs: LastWatchedRepository
) : LiveChannelView, UserSession, SubscriptionOrderView {

    private var currentPromoOrder: PromoOrder? = null
    private val userStateFlow = MutableStateFlow<User?>(userPrefs.getUser())
    private val readOnlyUserFlow = userStateFlow.asStateFlow()
    private val profilesLiveData = MutableLiveData<List<User>>()

    private val assetIdSubject = BehaviorSubject.create<String>()
    private var assetId: String? = null
    /**
     * Starts with an empty Program, so a new subscriber to getNavigationEvents gets the latest
     * program, or that empty one, right away.
     */
    private val programSubject = BehaviorSubject.createDefault(Program.createEmpty())
    private val epgLiveData = MutableLiveData<Epg?>()
    private val browseLiveData = MutableLiveData<List<Any?>>()
    /**
     * A PublishProcessor replays nothing, so subscribers only see order lists emitted after they
     * subscribe.
     */
    private val subscriptionsProcessor = PublishProcessor.create<List<AvailableOrder>>()
    private var availableOrders: List<AvailableOrder>? = null
    private var purchasedOrders: List<AvailableOrder>? = null
    private var lastPurchaseError: PurchaseError? = null
    private val selectedOrderLiveData = MutableLiveData<AvailableOrder?>()

    /**
     * Suggested orders are keyed by asset id; the concurrent map permits access from several
     * threads.
     */
    private val suggestedOrdersCache = ConcurrentHashMap<String, SuggestedOrders>()

    // The second value tells whether the order found is the currently selected one.
    private fun findAvailableOrderById(orderId: String): Pair<AvailableOrder?, Boolean> {
        // The selected order wins over a match in availableOrders. The flag reports which of the
        // two supplied the result.
        val inSelected = selectedOrderLiveData.value?.takeIf { it.productId == orderId }
        val isSelected = inSelected != null
        val resultOrder = inSelected ?: availableOrders?.find { it.productId == orderId }
        return resultOrder to isSelected
    }

    /**
     * asLiveData builds a new LiveData on every call, and each one mirrors the same user flow.
     */
    override fun getProfileLiveData(): LiveData<User?> = getUserFlow().asLiveData()

    override fun getCurrentUser(): User? = getUserFlow().value

    override fun getUserFlow(): StateFlow<User?> = readOnlyUserFlow

    override fun updateUser(newValue: User?, sendImmediately: Boolean) {
        // tryEmit on a MutableStateFlow never suspends and always succeeds, so both branches store
        // newValue at once. An equal value is not re-emitted.
        if (sendImmediately) {
            userStateFlow.value = newValue
        } else {
            userStateFlow.tryEmit(newValue)
        }
    }

    fun clearUserData() {
        userStateFlow.tryEmit(null)
        profilesLiveData.postValue(null)
    }

    override fun getUserLiveData(): LiveData<List<User>> = profilesLiveData

    override fun updateProfiles(newValue: List<User>?, sendImmediately: Boolean) {
        // Assigning value must happen on the main thread and is visible at once. postValue may be
        // called from any thread and is dispatched later; if several posts come before dispatch,
        // only the last one is delivered.
        if (sendImmediately) {
            profilesLiveData.value = newValue
        } else {
            profilesLiveData.postValue(newValue)
        }
    }

    override fun findUser(id: String): User? {
        // Reads the current value only, so a profile list that was posted but not yet dispatched
        // is not searched.
        return profilesLiveData.value?.find { it.id == id }
    }

    override fun saveProfile(data: UserProfile?) {
        // Does nothing when no user is set. A null profile clears all copied fields and sets
        // isUserBlocked to false.
        getUserFlow().value?.let { user ->
            val updatedUser = user.copy(
                avatar = data?.avatar,
                firstName = data?.firstName,
                lastName = data?.lastName,
                nickname = data?.nickname,
                gender = data?.gender,
                birthDate = data?.birthDate,
                isUserBlocked = data?.isUserBlocked ?: false
            )
            userStateFlow.tryEmit(updatedUser)
        }
    }

    fun clearSession() {
        assetId = null
        // Drops the local asset id and the last-watched storage, but leaves the user and profile
        // streams untouched.
        livePrefs.clear()
    }

    override fun getSelectedChannelLiveData(): LiveData<List<Any?>> = browseLiveData

    override fun getEpg(): Epg? = epgLiveData.value

    override fun getChannels(): List<Any?>? = browseLiveData.value

    override fun getNavigationEvents(): Observable<Program> {
        return programSubject
    }

    override fun setChannels(items: List<Any?>?) {
        browseLiveData.postValue(items)
    }

    /**
     * Read from the repository for the current user id, not from assetIdSubject.
     */
    override fun getSelectedChannelId(): String? = livePrefs.getLastWatchedChannel(userPrefs.userId)

    override fun setEpg(epg: Epg?) {
        epgLiveData.postValue(epg)
    }

    override fun showProgramDetails(data: Program) {
        programSubject.onNext(data)
    }

    override fun clearSelection() {
        // Resets navigation to the empty program and posts null for the EPG and the channel list.
        programSubject.onNext(Program.createEmpty())
        epgLiveData.postValue(null)
        browseLiveData.postValue(null)
    }

    override fun updateLastSelectedChannel(assetId: String?, temporary: Boolean) {
        // A null asset id is ignored entirely: nothing is emitted and nothing is saved.
        if (assetId != null) {
            assetIdSubject.onNext(assetId)
            // A temporary selection clears the stored channel instead of saving it.
            livePrefs.saveLastWatchedChannel(
                userPrefs.userId,
                if (temporary) null else assetId
            )
        }
    }

    override fun getSuggestionState(): Flowable<List<AvailableOrder>> = subscriptionsProcessor

    override fun findOrder(orderId: String, isChannelSubscription: Boolean): Order? {
        // Searches the selected order, then availableOrders, then purchasedOrders. A match also
        // needs isPurchased to equal isChannelSubscription.
        return selectedOrderLiveData.value?.takeIf {
            it.productId == orderId && it.isPurchased == isChannelSubscription
        }
            ?: availableOrders?.find { it.productId == orderId && it.isPurchased == isChannelSubscription }
            ?: purchasedOrders?.find { it.productId == orderId && it.isPurchased == isChannelSubscription }
    }

    override fun showSuggestedOrders(assetId: String, suggestedOrders: SuggestedOrders) {
        suggestedOrdersCache[assetId] = suggestedOrders
    }

    override fun getSuggestedOrders(assetId: String): Single<SuggestedOrders> {
        // A missing cache entry becomes an error Single instead of null.
        return suggestedOrdersCache[assetId]?.let { Single.just(it) }
            ?: Single.error(NoSuchElementException("SuggestedOrders not found for $assetId"))
    }

    override fun showAllSubscriptions(data: AllSubscriptions) {
        // Emits the subscriptions to current subscribers before storing the available and
        // purchased lists used by later lookups.
        subscriptionsProcessor.onNext(data.subscriptions)
        availableOrders = data.available
        purchasedOrders = data.purchased
    }

    override fun showAvailableOrder(order: AvailableOrder) {
        selectedOrderLiveData.postValue(order)
    }

    /**
     * Falls back to an empty PromoOrder when none is set or after clearOrders.
     */
    override fun getPromoOrder(): PromoOrder = currentPromoOrder ?: PromoOrder(emptyList())

    override fun showPromoOrder(data: PromoOrder) {
        currentPromoOrder = data
    }

    override fun showMessage(orderId: String) {
        findAvailableOrderById(orderId).let { (orderWithId, isSelected) ->
            if (orderWithId != null) {
                // Mutates the order object in place, so the instance held in the lists or in the
                // selected LiveData carries the new flag.
                orderWithId.apply { isOrderPurchased = true }
                if (isSelected) {
                    selectedOrderLiveData.postValue(orderWithId)
                } else {
                    (purchasedOrders.orEmpty() + availableOrders.orEmpty()).takeIf {
                        it.isNotEmpty()
                    }?.let(subscriptionsProcessor::onNext)
                }
            }
        }
    }

    override fun showPurchaseError(error: PurchaseError?) {
        lastPurchaseError = error
    }

    override fun getPurchaseError(): PurchaseError? = lastPurchaseError

    override fun clearOrders() {
        currentPromoOrder = null
    }

    override fun getOrderById(orderId: String): Order? {
        // Same search order as findOrder, but without the purchase-flag filter.
        return selectedOrderLiveData.value?.takeIf { it.productId == orderId }
            ?: availableOrders?.find { it.productId == orderId }
            ?: purchasedOrders?.find { it.productId == orderId }
    }

    override fun hideProgress() {
        // Keeps the stored order lists, so isLoading and order lookups still work afterwards.
        selectedOrderLiveData.postValue(null)
        suggestedOrdersCache.clear()
    }

    /**
     * True only while both lists are non-null, for example after showAllSubscriptions and before
     * hideError.
     */
    override fun isLoading(): Boolean = availableOrders != null && purchasedOrders != null

    override fun hideError() {
        // Subscribers receive an empty list; the stored lists, the selection and the cache are
        // then all cleared.
        subscriptionsProcessor.onNext(emptyList())
        availableOrders = null
        purchasedOrders = null
        selectedOrderLiveData.postValue(null)
        suggestedOrdersCache.clear()
    }
}
