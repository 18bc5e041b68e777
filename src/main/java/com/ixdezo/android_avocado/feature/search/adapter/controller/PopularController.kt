/*
 * Produces the models for a paged list of VodPreview items, one vertical poster per position, with
 * every click target pointing to the shared weak LiveData reference. Items that are not loaded yet
 * arrive as null and still get a poster, filled with empty strings and default values.
 */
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
 * The class is open, and the kids popular-controller type is used where a PopularController is
 * expected.
 */
open class PopularController(private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>) :
    PagedListEpoxyController<VodPreview>() {

    /**
     * PagedListEpoxyController passes null for placeholders, so this method must return a model
     * even when preview is null.
     */
    override fun buildItemModel(currentPosition: Int, preview: VodPreview?): EpoxyModel<*> {
        // With a null preview, the text and URL fields become empty strings, the content type
        // becomes VOD, the payment label becomes EMPTY and the purchase state stays null. Every
        // poster is tagged with Source.MightLike.
        return ContentAreaVerticalPosterModel().titleText(preview?.uuid ?: "")
            .uuid(preview?.uuid ?: "")
            .contentType(preview?.contentType ?: IxveTix.ContentType.VOD)
            .previewUrl(preview?.title ?: "")
            .purchaseState(preview?.purchaseState)
            .paymentLabel(preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
            .title(preview?.provider ?: "")
            .imageUrl(preview?.providerLogo ?: "")
            .trackerText(preview?.verticalImageUrl ?: "")
            .provider(preview?.previewUrl ?: "")
            .onClickListenerRef(eventLiveDataRef)
            .source(Source.MightLike)
    }
}
