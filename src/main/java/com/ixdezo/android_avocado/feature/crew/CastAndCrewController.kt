/*
 * Turns each related asset of a crew member into a vertical poster. The base controller maps the
 * assets to VodPreview objects and calls buildPosterModel once for each one, and this class copies
 * the preview fields onto the poster.
 */
package com.ixdezo.android_avocado.feature.crew

import app.content.span.ContentGroupSpanConfig
import app.poster2.ContentGroupVerticalPosterModel
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper

class CastAndCrewController(
    vodPreviewMapper: VodPreviewMapper,
    config: ContentGroupSpanConfig,
    isAuth: Boolean
) : AbstractCastAndCrewController(vodPreviewMapper, config, isAuth) {

    override fun buildPosterModel(preview: VodPreview) {
        // The preview uuid is also the Epoxy model id, so it must be unique within one build. The
        // span comes from config for each poster type, and the weak event reference may still be
        // null.
        ContentGroupVerticalPosterModel()
            .id(preview.uuid)
            .uuid(preview.uuid)
            .title(preview.title)
            .setContentType(preview.contentType)
            .setPosterType(preview.posterType)
            .imageUrl(preview.verticalImageUrl)
            .provider(preview.provider)
            .providerLogo(preview.providerLogo)
            .purchaseState(preview.purchaseState)
            .setPaymentLabel(preview.paymentLabelUiResponseData)
            .progress(preview.progress)
            .setWeakTarget(eventLiveDataRef)
            .spanSizeOverride { _, _, _ -> config.getSpanCountFor(preview.posterType) }
            .addTo(this)
    }
}
