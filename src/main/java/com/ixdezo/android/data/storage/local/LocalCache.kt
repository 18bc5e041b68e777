/*
 * An in-memory cache for the signed-in user, child profiles, live TV state and subscription
 * orders; values that must outlast the process go to the user and live preferences. User, profile,
 * EPG, EPG-item and suggested-order values sit in LiveData. The selected channel and current
 * program sit in BehaviorSubjects, EPG updates in a PublishSubject, and order lists in a
 * PublishProcessor. Order lookups check the suggested order first, then the available list, then
 * the purchased list. Some setters pick setValue or postValue by the calling looper. Others assign
 * `value` directly, so LiveData requires them to run on the main thread.
 */
package com.ixdezo.android.data.storage.local

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.menu.service.AllSubscriptions
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.preference.LivePreference
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * One instance serves three storage interfaces, and each clear method resets only its own slice of
 * the shared state.
 */
class LocalCache(private val userPrefs: UserPreference, private val livePrefs: LivePreference) : LiveInMemoryStorage, UserInMemoryStorage, OrderInMemoryStorage {

    private var selectedChannelId: String? = null

    /**
     * Seeded from the stored user, so getUser returns the persisted user before any updateUser
     * call.
     */
    private val userData = MutableLiveData<User>(userPrefs.getUser())
    private val userProfileData = MutableLiveData<UserProfile>()
    private val usersData = MutableLiveData<List<User>>()
    private val channelSubject = BehaviorSubject.create<String>()
    /**
     * Starts with an empty program, so a new subscriber gets a value at once; clearStorage
     * restores this same empty value.
     */
    private val programSubject = BehaviorSubject.createDefault(Program.createEmpty())
    private val epgData = MutableLiveData<Epg>()
    /**
     * Late subscribers receive nothing until the next setEpg; getEpg reads the current EPG
     * instead.
     */
    private val epgSubject = PublishSubject.create<Epg>()
    private val epgItemsData = MutableLiveData<List<EpgItem>>()
    /**
     * Keeps no last list, so synchronous reads go through availableOrders and purchasedOrders
     * rather than this processor.
     */
    private val _subscriptionProcessor = PublishProcessor.create<List<Order>>()
    /**
     * Null means not loaded yet, which is what hasOrders tests; an empty list counts as loaded.
     */
    private var availableOrders: List<AvailableOrder>? = null
    private var purchasedOrders: List<AvailableOrder>? = null
    private var _purchaseError: PurchaseError? = null
    private var suggestedOrderData = MutableLiveData<AvailableOrder?>()

    override val subscriptionProcessor: Flowable<List<Order>>
        get() = _subscriptionProcessor

    // The id selected in this session comes first; a protected channel is kept only here.
    override fun getLastSelectedChannelId(): String? =
        selectedChannelId ?: livePrefs.getWatchedAssetId(userPrefs.getUserId())

    override fun getUser(): User? = userData.value

    override fun getUserLiveData(): LiveData<User> = userData

    override fun getUserProfileLiveData(): LiveData<UserProfile> = userProfileData

    val usersLiveData: LiveData<List<User>>
        get() = usersData

    val programObservable: Observable<Program>
        get() = programSubject

    override fun getPurchaseError(): PurchaseError? = _purchaseError

    override fun getEpg(): Epg? = epgData.value

    override fun getEpgLiveData(): LiveData<Epg> = epgData

    override fun getEpgUpdates(): Observable<Epg> = epgSubject

    override fun observeSelectedProgram(): Observable<Program> = programSubject

    override fun getEpgList(): List<EpgItem>? = epgItemsData.value

    val epgItemsLiveData: LiveData<List<EpgItem>>
        get() = epgItemsData

    // Each emitted list is flattened, one order at a time.
    override fun getOrdersFlow(): Flowable<Order?> = _subscriptionProcessor.flatMapIterable<Order?> { it }

    override fun setEpg(epg: Epg) {
        // The EPG request stores its answer on its own thread, where LiveData takes only a post.
        if (Looper.myLooper() != Looper.getMainLooper()) epgData.postValue(epg) else epgData.value = epg
        // Emits on the caller's thread, even when the LiveData update above was only posted.
        epgSubject.onNext(epg)
    }

    override fun setAllSubscriptions(products: AllSubscriptions) {
        // The list is emitted before the two fields are assigned. A subscriber that reacts
        // synchronously and calls getOrders therefore still sees the previous lists.
        _subscriptionProcessor.onNext(products.subscriptions)
        availableOrders = products.available
        purchasedOrders = products.purchased
    }

    override fun setPurchaseError(purchaseError: PurchaseError?) {
        _purchaseError = purchaseError
    }

    override fun setSuggestedOrder(suggestedOrder: AvailableOrder) {
        suggestedOrderData.value = suggestedOrder
    }

    override fun hasSuggestedOrder() = suggestedOrderData.value != null

    fun clearSuggestedOrder() {
        suggestedOrderData.value = null
    }

    /**
     * The flag is inverted: a caller on the main thread sets the value directly, and any other
     * caller posts it.
     */
    override fun updateUser(user: User, inMainThread: Boolean) = setUser(user, !inMainThread)

    fun setUser(user: User?, isPost: Boolean) {
        if (isPost) {
            userData.postValue(user)
        } else {
            userData.value = user
        }
    }

    override fun setChildren(children: List<User>, inMainThread: Boolean) = setUsers(children, !inMainThread)

    fun setUsers(list: List<User>?, isPost: Boolean) {
        if (isPost) {
            usersData.postValue(list)
        } else {
            usersData.value = list
        }
    }

    override fun updateLastSelectedChannel(assetId: String, isProtected: Boolean) {
        selectedChannelId = assetId
        setChannelId(assetId, isProtected)
    }

    /**
     * A null id is ignored completely. A true isDeleted still emits the id to channelSubject but
     * saves null to the preferences.
     */
    fun setChannelId(channelId: String?, isDeleted: Boolean) {
        if (channelId == null) {
            return
        }

        channelSubject.onNext(channelId)
        // For example, updateLastSelectedChannel("42", true) emits "42" and stores null. After the
        // process restarts, no id comes back from the preferences.
        val value = if (isDeleted) null else channelId
        livePrefs.saveLastWatched(userPrefs.getUserId(), value)
    }

    override fun setCurrentProgram(newValue: Program) {
        programSubject.onNext(newValue)
    }

    override fun setEpgList(list: List<EpgItem>?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread: post from the main dispatcher and wait until it is done
            runBlocking {
                launch(Dispatchers.Main) {
                    epgItemsData.postValue(list)
                }.join()
            }
        } else {
            // Even on the main thread the value is posted, so observers see it on a later loop
            // pass, not before this call returns.
            epgItemsData.postValue(list)
        }
    }

    override fun setUserProfile(profile: UserProfile) {
        userProfileData.value = profile
        // The user's copied fields change only when there is a user.
        userData.value?.apply {
            // copy keeps every other User field, such as id, and replaces only these six from the
            // profile.
            userData.value = this.copy(
                avatar = profile.avatar,
                firstName = profile.firstName,
                lastName = profile.lastName,
                nickname = profile.nickname,
                gender = profile.gender,
                birthDate = profile.birthDate
            )
        }
    }

    /**
     * Only the channel selection and the live preferences are reset; user and order state stay
     * untouched.
     */
    fun clearCache() {
        selectedChannelId = null
        livePrefs.clear()
    }

    fun clearUserData() {
        // Chosen here so this method can be called from any thread.
        val isPost = Looper.myLooper() != Looper.getMainLooper()
        setUser(null, isPost)
        setUsers(null, isPost)
    }

    override fun clearStorage() {
        programSubject.onNext(Program.createEmpty())
        // Direct assignment, so this must run on the main thread, unlike clearOrders.
        epgData.value = null
        epgItemsData.value = null
    }

    override fun clearOrders() {
        // Emitting an empty list lets subscribers clear what they show. postValue on the suggested
        // order lets this method run off the main thread.
        _subscriptionProcessor.onNext(emptyList())
        availableOrders = null
        purchasedOrders = null
        suggestedOrderData.postValue(null)
    }

    /**
     * This is false before the first setAllSubscriptions and after clearOrders.
     */
    override fun hasOrders() = availableOrders != null && purchasedOrders != null

    /**
     * Purchased orders come first. For example, purchased [A] and available [B, C] give [A, B, C].
     * The suggested order is not included.
     */
    override fun getOrders(): List<Order> = purchasedOrders.orEmpty() + availableOrders.orEmpty()

    /**
     * first throws NoSuchElementException when no user matches, including when the list was never
     * set.
     */
    override fun getUserById(id: String): User {
        return usersData.value.orEmpty().first { user ->
            user.id == id
        }
    }

    /**
     * Both the product id and the purchase flag must match, at each of the three places searched.
     */
    override fun findOrder(orderId: String, isPurchased: Boolean): Order? {
        val orderSuggested = suggestedOrderData.value?.takeIf { suggestedOrder ->
            suggestedOrder.productId == orderId && suggestedOrder.isPurchased == isPurchased
        }
        if (orderSuggested != null) return orderSuggested
        return availableOrders?.firstOrNull { order ->
            order.productId == orderId && order.isPurchased == isPurchased
        } ?: purchasedOrders?.firstOrNull { order ->
            order.productId == orderId && order.isPurchased == isPurchased
        }
    }

    /**
     * Matches on product id alone, so it may return an order whose purchase flag differs from what
     * the caller expects.
     */
    override fun getOrder(orderId: String): Order? {
        val orderSuggested = suggestedOrderData.value?.takeIf { suggestedOrder ->
            suggestedOrder.productId == orderId
        }
        if (orderSuggested != null) return orderSuggested
        return availableOrders?.firstOrNull { order ->
            order.productId == orderId
        } ?: purchasedOrders?.firstOrNull { order ->
            order.productId == orderId
        }
    }

    /**
     * The found order object is changed in place. Because findAvailableOrder skips
     * purchasedOrders, an id held only there returns null.
     */
    override fun updateOrder(orderId: String, isPurchased: Boolean): Order? {
        val (order, isInSuggestedOrder) = findAvailableOrder(orderId)
        if (order == null) return null
        order.isOrderPurchased = isPurchased
        // Reassigning the same object to the suggested LiveData makes its observers fire again.
        if (isInSuggestedOrder) {
            suggestedOrderData.value = order
        } else {
            val orders = ((purchasedOrders ?: emptyList()) + (availableOrders ?: emptyList()))
            // An empty combined list is not emitted here, unlike in removeOrder.
            if (orders.isNotEmpty()) {
                _subscriptionProcessor.onNext(orders)
            }
        }
        return order
    }

    override fun removeOrder(orderId: String) {
        if (suggestedOrderData.value?.productId == orderId) {
            suggestedOrderData.value = null
        }
        // A null list stays null, so hasOrders keeps its answer after a removal.
        availableOrders = availableOrders?.filterNot { order -> order.productId == orderId }
        purchasedOrders = purchasedOrders?.filterNot { order -> order.productId == orderId }
        // Always emits the combined list, even when it is empty.
        _subscriptionProcessor.onNext((purchasedOrders ?: emptyList()) + (availableOrders ?: emptyList()))
    }

    // The purchase error and the suggested order; the order lists stay.
    override fun resetOrderState() {
        _purchaseError = null
        // Uses setValue, so this must run on the main thread.
        clearSuggestedOrder()
    }

    // Returns the matching order and whether it is the suggested one
    private fun findAvailableOrder(productId: String): Pair<AvailableOrder?, Boolean> {
        // Searches the suggested order, then availableOrders. It never looks at purchasedOrders.
        val orderSuggested = suggestedOrderData.value?.takeIf { suggestedOrder ->
            suggestedOrder.productId == productId
        }
        return if (orderSuggested != null) {
            orderSuggested to true
        } else {
            val order = availableOrders?.firstOrNull { order ->
                order.productId == productId
            }
            order to false
        }
    }
}
