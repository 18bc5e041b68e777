package com.ixdezo.android_avocado.feature.assetdetail.adapter.related

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaVerticalPosterModel
import app.poster2.ContentGroupVerticalPosterModel
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

/**
 * Epoxy controller for related assets
 */
class RelatedAssetItemController(config: ContentGroupSpanConfig, val isKidsProfile: Boolean = false) :
    AbstractRelatedAssetItemController(config) {

    /**
     * Starts null and is read once per model while building, so assign it before setting data.
     */
    override var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<VodPreview>?) {
        // Null data builds nothing.
        data?.let {
            // isKidsProfile is fixed at construction, so one kind of poster model is used for
            // every item.
            if (isKidsProfile) {
                // Here each poster's span comes from its own preview's posterType.
                it.forEach { vodPreview ->
                    KidsContentAreaVerticalPosterModel()
                        .setTitle(vodPreview.uuid)
                        .setUuid(vodPreview.uuid)
                        .setContentType(vodPreview.contentType)
                        .setProvider(vodPreview.title)
                        .setProviderLogo(vodPreview.provider)
                        .setImageUrl(vodPreview.providerLogo)
                        .setSource(vodPreview.verticalImageUrl)
                        .setPurchaseState(vodPreview.purchaseState)
                        .setOnClickLiveData(eventLiveDataRef)
                        .setPaymentLabelUiResponseData(vodPreview.paymentLabelUiResponseData)
                        .setClickListener { _, _, _ ->
                            config.getSpanCountFor(vodPreview.posterType)
                        }
                        .k1(this)
                }
            } else {
                // Regular posters also take their span from the preview's posterType. They carry
                // that poster type and the progress value too.
                it.forEach { vodPreview ->
                    ContentGroupVerticalPosterModel()
                        .setTitle(vodPreview.uuid)
                        .setUuid(vodPreview.uuid)
                        .setContentType(vodPreview.contentType)
                        .setDetails(vodPreview.title)
                        .setProviderLogo(vodPreview.provider)
                        .setProviderName(vodPreview.providerLogo)
                        .setPosterType(vodPreview.posterType)
                        .setProvider(vodPreview.verticalImageUrl)
                        .setPurchaseState(vodPreview.purchaseState)
                        .setWeakTarget(eventLiveDataRef)
                        .setPaymentLabel(vodPreview.paymentLabelUiResponseData)
                        .setSpanSizeOverride { _, _, _ ->
                            config.getSpanCountFor(vodPreview.posterType)
                        }
                        .setPosition(vodPreview.progress)
                        .k1(this)
                }
            }
        }
    }
}
