package com.ixdezo.android_avocado.feature.contentarea.group

import analytics.Source
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.epoxy.ContentAreaHorizontalSmallPosterModel
import app.content.epoxy.PlayListPosterModel

/**
 * Same split as the kids trailer controller, but built with the standard poster models.
 */
class TrailersContentGroupPosterController(
    ref: WeakReference<MutableLiveData<ActionEvent>>?,
    private val source: Source,
    private val isDemo: Boolean = false
) : AbstractTrailersContentGroupPosterController(ref) {

    override fun buildItemModel(position: Int, preview: IxveTix?): EpoxyModel<*> {
        return if (preview?.posterType == ContentGroup.PosterType.PLAYLIST_ITEM) {
            // The item's position goes to position. demo is true only for the poster whose uuid
            // equals selectedPosterId, while isDemo goes through selected; the analytics source
            // goes to the base's setSource, last, as the generated model has no setter for it.
            PlayListPosterModel()
                .setTitle(preview.uuid)
                .position(position)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .source(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .imageUrl(preview.horizontalImageUrl)
                .previewUrl("")
                .progress(preview.progress)
                .onClickListenerRef(eventLiveDataRef)
                .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .selected(isDemo)
                .demo(preview.uuid == selectedPosterId)
                .setSource(source)
        } else {
            // For a null preview, strings fall back to empty, the type to NONE, progress to 0 and
            // the label to PaymentLabelUiResponseData.EMPTY.
            ContentAreaHorizontalSmallPosterModel()
                .id(preview?.uuid.orEmpty())
                .position(position)
                .uuid(preview?.uuid.orEmpty())
                .contentType(preview?.contentType ?: IxveTix.ContentType.NONE)
                .title(preview?.title.orEmpty())
                .purchaseState(preview?.purchaseState)
                .provider(preview?.provider.orEmpty())
                .imageUrl(preview?.verticalImageUrl.orEmpty())
                .previewUrl(preview?.previewUrl.orEmpty())
                .progress(preview?.progress ?: 0)
                .onClickLiveData(eventLiveDataRef)
                .paymentLabelUiResponseData(preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
                .isDemo(isDemo)
                .source(source)
        }
    }
}
