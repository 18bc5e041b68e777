/*
 * Builds related-asset posters with one of two model types, chosen by isKidsProfile, which is
 * fixed when the controller is constructed. In both branches every poster spans the columns config
 * gives for that preview's own posterType. The kids branch sets no placeholder, preview URL or
 * progress. The general branch forwards progress and the poster type and passes the click target
 * through setWeakTarget.
 */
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
     * This is null until assigned. Each build hands its current value to every poster.
     */
    override var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<VodPreview>?) {
        // A null list adds no models in either branch.
        data?.let {
            if (isKidsProfile) {
                // Here the id is set in also, after the other setters, but still before addTo,
                // where Epoxy needs it.
                it.forEach { vodPreview ->
                    KidsContentAreaVerticalPosterModel()
                        .uuid(vodPreview.uuid)
                        .title(vodPreview.title)
                        .contentType(vodPreview.contentType)
                        .provider(vodPreview.provider)
                        .providerLogo(vodPreview.providerLogo)
                        .imageUrl(vodPreview.verticalImageUrl)
                        .purchaseState(vodPreview.purchaseState)
                        .onClickLiveData(eventLiveDataRef)
                        .paymentLabelUiResponseData(vodPreview.paymentLabelUiResponseData)
                        .spanSizeOverride { _, _, _ ->
                            config.getSpanCountFor(vodPreview.posterType)
                        }
                        .also { model -> model.id(vodPreview.uuid) }
                        .addTo(this)
                }
            } else {
                // Unlike the kids branch, this one also passes posterType to the model itself, not
                // only to the span lookup.
                it.forEach { vodPreview ->
                    ContentGroupVerticalPosterModel()
                        .id(vodPreview.uuid)
                        .uuid(vodPreview.uuid)
                        .title(vodPreview.title)
                        .setContentType(vodPreview.contentType)
                        .provider(vodPreview.provider)
                        .providerLogo(vodPreview.providerLogo)
                        .setPosterType(vodPreview.posterType)
                        .imageUrl(vodPreview.verticalImageUrl)
                        .purchaseState(vodPreview.purchaseState)
                        .setWeakTarget(eventLiveDataRef)
                        .setPaymentLabel(vodPreview.paymentLabelUiResponseData)
                        .spanSizeOverride { _, _, _ ->
                            config.getSpanCountFor(vodPreview.posterType)
                        }
                        .progress(vodPreview.progress)
                        .addTo(this)
                }
            }
        }
    }
}
