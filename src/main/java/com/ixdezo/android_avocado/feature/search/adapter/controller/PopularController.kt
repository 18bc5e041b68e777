package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.MutableLiveData
import app.content.epoxy.ContentAreaVerticalPosterModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android.domain.model.content.preview.VodPreview
import analytics.Source
import navigation2.ActionEvent
import java.lang.ref.WeakReference

/**
 * The event LiveData is held through a WeakReference, so this controller does not keep it from
 * being collected.
 */
open class PopularController(private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>) :
    PagedListEpoxyController<VodPreview>() {

    /**
     * PagedListEpoxyController passes a null preview for placeholders that are not loaded yet.
     * Each field then falls back to an empty string, VOD, or PaymentLabelUiResponseData.EMPTY, so
     * a placeholder still builds a model. purchaseState is passed on as null.
     */
    override fun buildItemModel(currentPosition: Int, preview: VodPreview?): EpoxyModel<*> {
        return ContentAreaVerticalPosterModel().setTitleText(preview?.uuid ?: "")
            .setUuid(preview?.uuid ?: "")
            .setContentType(preview?.contentType ?: IxveTix.ContentType.VOD)
            .setPreviewUrl(preview?.title ?: "")
            .setPurchaseState(preview?.purchaseState)
            .setPaymentLabel(preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
            .setTitle(preview?.provider ?: "")
            .setImageUrl(preview?.providerLogo ?: "")
            .setTrackerText(preview?.verticalImageUrl ?: "")
            .setProvider(preview?.previewUrl ?: "")
            .setOnClickListenerRef(eventLiveDataRef)
            .setProviderLogo(Source.MightLike.instance)
    }
}
