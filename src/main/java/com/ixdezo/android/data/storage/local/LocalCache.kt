package com.ixdezo.android.data.storage.local

import epgcache.LocalCacheEpg
import subscriptioncache.LocalCacheSubscriptions
import ordercache.LocalCacheOrders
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
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.LivePreferences
import preferences.UserPreferences
import extensions.withInitialValue

class LocalCache(private val userPrefs: UserPreferences, private val livePrefs: LivePreferences) : LocalCacheEpg, LocalCacheSubscriptions, LocalCacheOrders {

    private var selectedChannelId: String? = null

    private val userData = MutableLiveData<User?>().withInitialValue(userPrefs.user)
    private val usersData = MutableLiveData<List<User>>()
    private val channelSubject = BehaviorSubject.create<String>()
    /**
     * The empty default lets new subscribers get a value at once. channelSubject emits nothing
     * until the first setChannelId.
     */
    private val programSubject = BehaviorSubject.createDefault(Program.createEmpty())
    private val epgData = MutableLiveData<Epg?>()
    private val epgItemsData = MutableLiveData<List<EpgItem>>()
    private val _subscriptionProcessor = PublishProcessor.create<List<Order>>()
    private var availableOrders: List<AvailableOrder>? = null
    private var purchasedOrders: List<AvailableOrder>? = null
    private var _purchaseError: PurchaseError? = null
    private var suggestedOrderData = MutableLiveData<AvailableOrder?>()

    override val subscriptionProcessor: Flowable<List<Order>>
        get() = _subscriptionProcessor

    override val cachedChannelId: String?
        get() = livePrefs.getChannelId(userPrefs.currentUserId())

    override val user: User?
        get() = userData.value

    override val userLiveData: LiveData<User?>
        get() = userData

    override val usersLiveData: LiveData<List<User>>
        get() = usersData

    override val programObservable: Observable<Program>
        get() = programSubject

    override val purchaseError: PurchaseError?
        get() = _purchaseError

    override val epg: Epg?
        get() = epgData.value

    override val epgItems: List<EpgItem>?
        get() = epgItemsData.value

    override val epgItemsLiveData: LiveData<List<EpgItem>>
        get() = epgItemsData

    override fun setEpg(epg: Epg?) {
        epgData.value = epg
    }

    override fun setSubscriptions(products: AllSubscriptions) {
        // PublishProcessor delivers synchronously and keeps no last value. Subscribers reacting
        // here still see the previous available and purchased lists, and later subscribers miss
        // this emission.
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

    override fun clearSuggestedOrder() {
        suggestedOrderData.value = null
    }

    override fun setUser(user: User?, isPost: Boolean) {
        // Callers off the main thread must pass isPost, because LiveData's value setter only works
        // on the main thread.
        if (isPost) {
            userData.postValue(user)
        } else {
            userData.value = user
        }
    }

    override fun setUsers(list: List<User>?, isPost: Boolean) {
        if (isPost) {
            usersData.postValue(list)
        } else {
            usersData.value = list
        }
    }

    override fun setChannelId(channelId: String?, isDeleted: Boolean) {
        // A null id leaves both the stream and the stored per-user id unchanged.
        if (channelId == null) {
            return
        }

        // Subscribers are notified even when the id is being deleted. Only the stored value
        // becomes null.
        channelSubject.onNext(channelId)
        val value = if (isDeleted) null else channelId
        livePrefs.saveChannelId(userPrefs.currentUserId(), value)
    }

    override fun setProgram(newValue: Program) {
        programSubject.onNext(newValue)
    }

    override fun updateEpgItems(list: List<EpgItem>?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread: post from the main dispatcher and wait until it is done
            runBlocking {
                launch(Dispatchers.Main) {
                    epgItemsData.postValue(list)
                }.join()
            }
        } else {
            epgItemsData.postValue(list)
        }
    }

    override fun updateUserProfile(profile: UserProfile?) {
        // Does nothing when there is no user. A null profile clears every copied field.
        userData.value?.apply {
            userData.value = this.copy(
                avatar = profile?.avatar,
                firstName = profile?.firstName,
                lastName = profile?.lastName,
                nickname = profile?.nickname,
                gender = profile?.gender,
                birthDate = profile?.birthDate
            )
        }
    }

    fun clearCache() {
        // The in-memory user, EPG and subscription streams are left untouched.
        selectedChannelId = null
        livePrefs.clear()
    }

    fun clearUserData() {
        userData.value = null
        usersData.value = null
    }

    override fun clearEpg() {
        // RxJava subjects reject null, so an empty Program stands for no program.
        programSubject.onNext(Program.createEmpty())
        epgData.value = null
        epgItemsData.value = null
    }

    override fun clearSubscriptions() {
        _subscriptionProcessor.onNext(emptyList())
        availableOrders = null
        purchasedOrders = null
        // This is posted, so the suggested order may still be visible to lookups made right after
        // this call.
        suggestedOrderData.postValue(null)
    }

    /**
     * This is false before the first setSubscriptions and after clearSubscriptions.
     */
    override fun hasOrders() = availableOrders != null && purchasedOrders != null

    override fun findUser(id: String): User? {
        return usersData.value?.firstOrNull { user ->
            user.id == id
        }
    }

    override fun findOrder(orderId: String, isPurchased: Boolean): Order? {
        // Checked in order: suggested order, then available, then purchased. The first match wins.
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

    override fun findOrderById(orderId: String): Order? {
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
     * Only the suggested order and availableOrders are searched, so an id found only in
     * purchasedOrders changes nothing. The order is flagged in place, so the instance held in
     * availableOrders is the one that changes.
     */
    override fun markOrderPurchased(orderId: String) {
        val (order, isInSuggestedOrder) = findAvailableOrder(orderId)
        if (order == null) return
        order.setOrderPurchased(true)
        if (isInSuggestedOrder) {
            suggestedOrderData.value = order
        } else {
            // Purchased orders come first in the emitted list. Nothing is emitted when both lists
            // are empty or null.
            val orders = ((purchasedOrders ?: emptyList()) + (availableOrders ?: emptyList()))
            if (orders.isNotEmpty()) {
                _subscriptionProcessor.onNext(orders)
            }
        }
    }

    // Returns the matching order and whether it is the suggested one
    private fun findAvailableOrder(productId: String): Pair<AvailableOrder?, Boolean> {
        // The suggested order matches on productId alone, whatever its purchase flag.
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
