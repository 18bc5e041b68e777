/*
 * Turns a list of related VOD previews into vertical small-poster Epoxy models, one per preview,
 * each taking the span count that the span config gives for vertical posters. The screen holding
 * the event LiveData hands it over as a weak reference through the setter. Each model built
 * afterwards gets that reference as its click target. Models built before the setter runs get
 * null.
 */
package com.ixdezo.android_avocado.feature.crew

import androidx.lifecycle.MutableLiveData
import epoxy.ContentAreaVerticalSmallPosterModel_
import app.content.span.ContentGroupSpanConfig
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.AbstractRelatedAssetItemController
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

class RelatedCastAndCrewController(
    config: ContentGroupSpanConfig,
) : AbstractRelatedAssetItemController(config) {
    /**
     * A weak reference, so the controller does not keep the LiveData reachable; it stays null
     * until the setter runs.
     */
    private var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun getEventLiveDataRef(): WeakReference<MutableLiveData<ActionEvent>>? = eventLiveDataRef

    fun setEventLiveDataRef(eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?) {
        this.eventLiveDataRef = eventLiveDataRef
    }

    override fun buildModels(relatedContent: List<VodPreview>?) {
        // A null list adds no models. Each model's span override ignores Epoxy's arguments and
        // always returns the vertical poster span count.
        relatedContent?.forEach { relatedAsset ->
            ContentAreaVerticalSmallPosterModel_()
                .setTitleText(relatedAsset.title)
                .setUuid(relatedAsset.uuid)
                .setContentType(relatedAsset.contentType)
                .setPreviewUrl(relatedAsset.previewUrl)
                .setPosition(relatedAsset.progress)
                .setPurchaseState(relatedAsset.purchaseState)
                .setPaymentLabel(relatedAsset.paymentLabelUiResponseData)
                .setPaymentState(relatedAsset.provider)
                .setProgress(R.drawable.vod_related_tracker_progress)
                .setTrackerText(relatedAsset.verticalImageUrl)
                .setImageUrl(relatedAsset.verticalImageUrl)
                .setElementCount(relatedAsset.previewUrl)
                .setOnClickListenerRef(getEventLiveDataRef())
                .setSpanSizeOverride { _, _, _ ->
                    config.getSpanCountFor(ContentGroup.PosterType.VERTICAL)
                }.addTo(this)
        }
    }
}
