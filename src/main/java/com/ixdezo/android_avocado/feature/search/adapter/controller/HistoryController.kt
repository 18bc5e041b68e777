/*
 * Builds one vertical poster model for each VodPreview in a paged list, tagged with the
 * RecentlySearch analytics source. Clicks on each poster go through the weakly held event LiveData
 * passed in at construction. Kids subclasses override buildItemModel to use a different poster
 * model.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller

import analytics.Source
import androidx.lifecycle.MutableLiveData
import app.content.epoxy.ContentAreaVerticalPosterModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android.domain.model.content.preview.VodPreview
import java.lang.ref.WeakReference
import navigation2.ActionEvent

open class HistoryController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>
) : PagedListEpoxyController<VodPreview>() {

    /**
     * An item can be null while the paged list holds a placeholder, so each field falls back to an
     * empty string, ContentType.NONE or PaymentLabelUiResponseData.EMPTY, and purchaseState passes
     * through as null.
     */
    override fun buildItemModel(currentPosition: Int, item: VodPreview?): EpoxyModel<*> {
        return ContentAreaVerticalPosterModel()
            .titleText(item?.uuid.orEmpty())
            .uuid(item?.uuid.orEmpty())
            .contentType(item?.contentType ?: IxveTix.ContentType.NONE)
            .previewUrl(item?.title.orEmpty())
            .purchaseState(item?.purchaseState)
            .paymentLabel(item?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
            .title(item?.provider.orEmpty())
            .imageUrl(item?.providerLogo.orEmpty())
            .trackerText(item?.verticalImageUrl.orEmpty())
            .onClickListenerRef(eventLiveDataRef)
            .source(Source.RecentlySearch)
    }

}
