/*
 * Builds the kids version of the cast-and-crew list, turning each VodPreview into a kids vertical
 * poster model added to this controller.
 */
package com.ixdezo.android_avocado.feature.crew

import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper

class KidsCastAndCrewController(
    vodPreviewMapper: VodPreviewMapper,
    config: ContentGroupSpanConfig,
    isAuth: Boolean
) : AbstractCastAndCrewController(vodPreviewMapper, config, isAuth) {

    /**
     * Copies the preview's display, purchase and progress fields onto the poster, using the
     * vertical image as the poster image.
     */
    override fun buildPosterModel(preview: VodPreview) {
        KidsContentAreaVerticalPosterModel()
            .uuid(preview.uuid)
            .title(preview.title)
            .contentType(preview.contentType)
            .imageUrl(preview.verticalImageUrl)
            .provider(preview.provider)
            .providerLogo(preview.providerLogo)
            .purchaseState(preview.purchaseState)
            .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
            .progress(preview.progress)
            .onClickLiveData(eventLiveDataRef)
            .spanSizeOverride { _, _, _ -> config.getSpanCountFor(preview.posterType) }
            .also { it.id(preview.uuid) }
            .addTo(this)
    }
}
