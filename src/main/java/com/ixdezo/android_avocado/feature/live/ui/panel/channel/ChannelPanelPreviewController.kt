/*
 * Builds the Epoxy item models for one group's paged channel list, with one model per position.
 * Kids profiles get ChannelPanelItemModel. Other profiles get ChannelPanelItemModelDefault, which
 * also carries the title, image and preview URLs, with demo always off. Both model types get the
 * same weak event reference, so clicks reach the fragment's event LiveData.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import app.contentgroup.ChannelPanelItemModel
import app.contentgroup.ChannelPanelItemModelDefault
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ChannelPanelPreviewController(
    private val eventLiveDataRef: WeakReference<SingleLiveEvent<ActionEvent>>?,
    private val isKids: Boolean
) : PagedListEpoxyController<LivePreview>() {

    /**
     * Item is null for positions not loaded yet; the id then comes from the position, the fields
     * are null and the payment label falls back to EMPTY.
     */
    override fun buildItemModel(currentPosition: Int, item: LivePreview?): EpoxyModel<*> {
        // isKids is fixed at construction, so every model from this controller has the same type.
        if (isKids) {
            // An unloaded item at position 3 gets the id "placeholder_3", so every placeholder id
            // differs from the others.
            return ChannelPanelItemModel()
                .setId(item?.uuid ?: "placeholder_$currentPosition")
                .setLivePreview(item)
                .setPaymentLabelUiResponseData(item?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
                .setPurchaseState2(item?.purchaseState)
                .setOnClickLiveData(eventLiveDataRef)
        } else {
            return ChannelPanelItemModelDefault()
                .setId(item?.uuid ?: "placeholder_$currentPosition")
                .setLivePreview(item)
                .setOnClickLiveData(eventLiveDataRef)
                .setPurchaseState(item?.purchaseState)
                .setPaymentLabelUiResponseData(item?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
                .setTitle(item?.title)
                .setImageUrl(item?.horizontalImageUrl.orEmpty())
                .setPreviewUrl(item?.previewUrl.orEmpty())
                .setDemo(false)
        }
    }
}
