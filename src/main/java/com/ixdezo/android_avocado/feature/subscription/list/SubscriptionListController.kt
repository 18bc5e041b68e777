/*
 * Turns a mixed list of subscription entries into Epoxy rows for a list screen. Each call to
 * setData feeds buildModels, which hands every item to a type dispatch that adds a title,
 * description, product card or media-player banner model. Items of any other type, placeholders
 * included, add nothing. Clicks from product cards and the banner come back through one weakly
 * held LiveData that all those models share, and the banner also gets the manager passed to the
 * constructor.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import com.ixdezo.android_avocado.feature.subscription.model.MediaBannerUiModel_
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.model.Subscription.GroupDescription
import com.ixdezo.android_avocado.feature.subscription.model.Subscription.GroupTitle
import com.ixdezo.android_avocado.feature.subscription.model.Subscription.Placeholder
import app.subscription.list.SubscriptionGroupDescriptionModel
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionListModel_
import app.subscription.list.SubscriptionPlaceholderModel
import app.subscription.list.SubscriptionTitleModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class SubscriptionListController(
    clickLiveData: MutableLiveData<ActionEvent>,
    private val mediaPlayerBannerManager: MediaPlayerBannerManager
) : TypedEpoxyController<List<Any>>() {

    /**
     * Held weakly so the built models do not keep the caller's LiveData alive. The same reference
     * object goes to every card and banner, so they all post into one stream.
     */
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>> = WeakReference(clickLiveData)

    override fun buildModels(data: List<Any>?) {
        // Null data, as before the first setData, builds no rows. Rows follow the order of the
        // input list.
        data?.forEach(::buildModel)
    }

    private fun buildModel(item: Any) {
        when (item) {
            is GroupTitle -> buildTitleModel(item)
            is GroupDescription -> buildDescriptionModel(item)
            is Subscription.Item -> buildItemModel(item)
            is Subscription.MediaPlayerBanner -> buildBannerModel(mediaPlayerBannerManager)
            else -> Unit
        }
    }

    // Placeholders are not dispatched from buildModel; building one always fails.
    private fun buildPlaceholderModel(placeholder: Placeholder) {
        SubscriptionPlaceholderModel()
        throw NullPointerException()
    }

    /**
     * The id is a constant, so the banner keeps the same identity across rebuilds wherever it sits
     * in the list.
     */
    private fun buildBannerModel(manager: MediaPlayerBannerManager) {
        add(MediaBannerUiModel_().apply {
            id("MediaPlayerBanner")
            setWeakReference(this@SubscriptionListController.eventLiveDataRef)
            setMediaPlayerBannerManager(manager)
        })
    }

    private fun buildDescriptionModel(group: GroupDescription) {
        add(SubscriptionGroupDescriptionModel().apply {
            // Ids come from productId, so Epoxy can match this row to its previous model across
            // rebuilds and diff only what changed.
            id(group.productId)
            setTitle(group.title)
        })
    }

    private fun buildTitleModel(header: GroupTitle) {
        add(SubscriptionTitleModel().apply {
            id(header.productId)
            setTitle(header.title)
            // The color is worked out by the title entry itself through getTitleColor, not chosen
            // by the controller.
            setTitleColor(header.getTitleColor())
        })
    }

    private fun buildItemModel(item: Subscription.Item) {
        add(SubscriptionListModel_().apply {
            id(item.productId) // to identify item in adapter
            productId(item.productId)
            title(item.title)
            groupTypeModel(item.productGroupType)
            statusTitle(item.statusTitle)
            contentAmount(item.contentAmount)
            priceAmount(item.currentPriceAmount)
            priceCurrency(item.priceCurrency)
            isPurchased(item.isPurchased)
            description(item.description)
            // Each card gets the controller's shared weak reference, the same one the banner
            // receives, not the LiveData itself.
            onClickLiveData(this@SubscriptionListController.eventLiveDataRef)
            isUPA(item.isUPA)
            subTitle(item.subtitle)
            endDate(item.endDate)
            promoMessage(item.promoMessage)
            status(item.status)
            subscriptionStatus(item.subscriptionStatus)
            isGrace(item.isGrace)
            hasCampaign(item.hasCampaign)
        })
    }
}
