package com.ixdezo.android_avocado.feature.subscription.list

import androidx.lifecycle.MutableLiveData
import app.banner.mobile.PromoBannerController
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.GroupDescription
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.GroupHeader
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.PackageItem
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.Placeholder
import app.subscription.list.MediaBannerUiModel
import app.subscription.list.SubscriptionGroupDescriptionModel
import app.subscription.list.SubscriptionListModel
import app.subscription.list.SubscriptionPlaceholderModel
import app.subscription.list.SubscriptionTitleModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

/**
 * Turns each list entry into one Epoxy row, in list order. Rows share the click LiveData through a
 * weak reference.
 */
class SubscriptionListController(
    clickLiveData: MutableLiveData<ActionEvent>,
    private val mediaPlayerBannerManager: PromoBannerController
) : TypedEpoxyController<List<PackageDetailsModels>>() {

    /**
     * Held weakly so the controller does not keep the click LiveData alive. Rows get the reference
     * itself and must expect it to be cleared.
     */
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>> = WeakReference(clickLiveData)

    override fun buildModels(data: List<PackageDetailsModels>?) {
        // A null list builds no rows, which leaves the list empty.
        data?.forEach(::buildModel)
    }

    private fun buildModel(item: PackageDetailsModels) {
        // Placeholders and any other variants produce no row.
        when (item) {
            is GroupHeader -> buildTitleModel(item)
            is GroupDescription -> buildDescriptionModel(item)
            is PackageItem -> buildItemModel(item)
            is PackageDetailsModels.MediaBanner -> buildBannerModel(mediaPlayerBannerManager)
            else -> Unit
        }
    }

    // Placeholders are not dispatched from buildModel; building one always fails.
    private fun buildPlaceholderModel(placeholder: Placeholder) {
        SubscriptionPlaceholderModel()
        throw NullPointerException()
    }

    private fun buildBannerModel(manager: PromoBannerController) {
        add(MediaBannerUiModel().apply {
            // Fixed id, so at most one banner can be built per pass. A second one would share this
            // id.
            id("MediaPlayerBanner")
            setOnClickLiveData(eventLiveDataRef)
            setMediaPlayerBannerManager(manager)
        })
    }

    private fun buildDescriptionModel(group: GroupDescription) {
        add(SubscriptionGroupDescriptionModel().apply {
            id(group.packageId)
            setTitle(group.title)
        })
    }

    private fun buildTitleModel(header: GroupHeader) {
        add(SubscriptionTitleModel().apply {
            id(header.packageId)
            setTitle(header.title)
            setTitleColor(header.colorInt)
        })
    }

    private fun buildItemModel(item: PackageItem) {
        add(SubscriptionListModel().apply {
            // Combines both ids so the same package under different purchases gets distinct rows,
            // e.g. package "12" with purchase "7" gives "127".
            id("${item.packageId}${item.purchaseId}") // to identify item in adapter
            setProductId(item.packageId)
            setTitle(item.packageTitle)
            setGroupTypeModel(item.groupTypeModel)
            setStatusTitle(item.statusTitle)
            setItemType(item.contentCount)
            setPurchaseId(item.purchaseId)
            setPrice(item.packagePrice)
            setPurchased(item.isPurchased)
            setPackageColor(item.packageColor)
            setOnClickLiveData(eventLiveDataRef)
            setUpa(item.upa)
            setSubTitle(item.packageSubTitle)
            setEndDate(item.subscriptionEndDate)
            setPromoMessage(item.promoMessage)
            setStatus(item.status)
            setSubscriptionStatus(item.subscriptionStatus)
            setGrace(item.isInGracePeriod)
            setHasCampaign(item.hasCampaign)
        })
    }
}
