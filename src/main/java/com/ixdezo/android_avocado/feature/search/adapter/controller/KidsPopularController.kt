/*
 * Keeps PopularController's behaviour but swaps its item model for the kids vertical poster model,
 * built the same way as in KidsHistoryController. Each model is keyed by uuid, uses the MightLike
 * source, and sends clicks to the shared weak event LiveData reference.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller

import analytics.Source
import androidx.lifecycle.MutableLiveData
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android.domain.model.content.preview.VodPreview
import java.lang.ref.WeakReference
import navigation2.ActionEvent

class KidsPopularController(
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>
) : PopularController(eventLiveDataRef) {

    /**
     * Null fields fall back to empty strings, content type VOD and the EMPTY payment label;
     * because the id comes from uuid, items with the same uuid get the same model id.
     */
    override fun buildItemModel(currentPosition: Int, item: VodPreview?): EpoxyModel<*> {
        return KidsContentAreaVerticalPosterModel()
            .id(item?.uuid.orEmpty())
            .uuid(item?.uuid.orEmpty())
            .contentType(item?.contentType ?: IxveTix.ContentType.VOD)
            .title(item?.title.orEmpty())
            .purchaseState(item?.purchaseState)
            .provider(item?.provider.orEmpty())
            .providerLogo(item?.providerLogo.orEmpty())
            .imageUrl(item?.verticalImageUrl.orEmpty())
            .previewUrl(item?.previewUrl.orEmpty())
            .onClickLiveData(eventLiveDataRef)
            .paymentLabelUiResponseData(item?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
            .source(Source.MightLike)
    }
}
