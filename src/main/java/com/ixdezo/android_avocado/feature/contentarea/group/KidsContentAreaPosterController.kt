/*
 * Builds the kids-section Epoxy poster model for each preview, picking a model class by the
 * preview's poster type. It also supplies the kids placeholder that DefaultContentAreaPoster uses
 * to fill empty groups. Every built model gets the shared click LiveData reference and the
 * analytics source, and isDemo is passed on to each. A null preview, or a type without its own
 * branch, falls through to a vertical poster filled with defaults.
 */
package com.ixdezo.android_avocado.feature.contentarea.group

import analytics.Source
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import java.lang.ref.WeakReference
import app.kids.content.KidsContentAreaCirclePosterModel
import app.kids.content.KidsContentAreaHorizontalPosterModel
import app.kids.content.KidsContentAreaVerticalLargePosterModel
import app.kids.content.KidsContentAreaVerticalPosterModel
import app.kids.content.KidsHorizontalSmallPosterModel
import app.kids.content.KidsPlaceholderPosterModel
import app.kids.content.KidsPlayListPosterModel
import app.kids.content.KidsSquarePosterModel
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.epoxy.PosterShapeModel
import app.content.span.ContentGroupSpanConfig

/**
 * isDemo defaults to false and is the only state this class adds; posterType, eventLiveDataRef and
 * source come from the base classes.
 */
class KidsContentAreaPosterController(
    ref: WeakReference<MutableLiveData<ActionEvent>>?,
    source: Source,
    config: ContentGroupSpanConfig,
    private val isDemo: Boolean = false
) : DefaultContentAreaPoster(config, source, ref) {

    /**
     * Called by the base once per placeholder. The random uuid becomes the Epoxy id, and the
     * per-row poster count is handed over as a Float.
     */
    override fun createPlaceholderPosterModel(uuid: String, elementAmount: Int): PosterShapeModel {
        // KidsPlaceholderPosterModel is returned as PosterShapeModel, the type the base's
        // placeholder contract asks for.
        return KidsPlaceholderPosterModel()
            .id(uuid)
            .elementAmount(elementAmount.toFloat())
            .posterType(posterType)
    }

    override fun buildItemModel(position: Int, preview: IxveTix?): EpoxyModel<*> {
        // A matching named branch means preview?.posterType was non-null, so preview is smart-cast
        // to non-null there. When preview is null, posterType is null and only the else branch can
        // run, with its orEmpty, NONE, 0 and EMPTY defaults.
        return when (preview?.posterType) {
            // Square and horizontal-small posters take the horizontal image and pass an empty
            // string to source. They send the analytics source to recommendationsTracker and route
            // clicks through onClickReference.
            ContentGroup.PosterType.SQUARE -> KidsSquarePosterModel()
                .id(preview.uuid)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .title(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .imageUrl(preview.horizontalImageUrl)
                .source("")
                .progress(preview.progress)
                .onClickReference(eventLiveDataRef)
                .paymentLabelData(preview.paymentLabelUiResponseData)
                .isDemo(isDemo)
                .recommendationsTracker(source)
            // Unlike the circle branch, the horizontal poster also carries providerLogo; both use
            // onClickLiveData and hand the analytics source to source.
            ContentGroup.PosterType.HORIZONTAL -> KidsContentAreaHorizontalPosterModel()
                .id(preview.uuid)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .title(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .providerLogo(preview.providerLogo)
                .imageUrl(preview.horizontalImageUrl)
                .previewUrl("")
                .progress(preview.progress)
                .onClickLiveData(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .demo(isDemo)
                .source(source)
            // Built the same way as the square branch, differing only in model class.
            ContentGroup.PosterType.HORIZONTAL_SMALL -> KidsHorizontalSmallPosterModel()
                .id(preview.uuid)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .title(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .imageUrl(preview.horizontalImageUrl)
                .source("")
                .progress(preview.progress)
                .onClickReference(eventLiveDataRef)
                .paymentLabelData(preview.paymentLabelUiResponseData)
                .isDemo(isDemo)
                .recommendationsTracker(source)
            // The only named branch that uses verticalImageUrl, matching the vertical image of the
            // else fallback.
            ContentGroup.PosterType.VERTICAL_LARGE -> KidsContentAreaVerticalLargePosterModel()
                .id(preview.uuid)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .title(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .imageUrl(preview.verticalImageUrl)
                .previewUrl("")
                .progress(preview.progress)
                .onClickLiveData(eventLiveDataRef)
                .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .isDemo(isDemo)
                .source(source)
            // Circle posters use the horizontal image and an empty previewUrl, with no provider
            // logo.
            ContentGroup.PosterType.CIRCLE -> KidsContentAreaCirclePosterModel()
                .id(preview.uuid)
                .uuid(preview.uuid)
                .contentType(preview.contentType)
                .title(preview.title)
                .purchaseState(preview.purchaseState)
                .provider(preview.provider)
                .imageUrl(preview.horizontalImageUrl)
                .previewUrl("")
                .progress(preview.progress)
                .onClickLiveData(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .demo(isDemo)
                .source(source)
            // Here isDemo goes to setSelected, not setDemo.
            ContentGroup.PosterType.PLAYLIST_ITEM -> KidsPlayListPosterModel()
                .setDescription(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setSource(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setTitle(preview.provider)
                .setPosterUrl2(preview.horizontalImageUrl)
                .setPreviewUrl(preview.posterUrl.orEmpty())
                .setImageUrl("")
                .setProgress(preview.progress)
                .setTrackerRef(eventLiveDataRef)
                .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .setSelected(isDemo)
                .setRecommendationsStateTracker(source)
            else -> KidsContentAreaVerticalPosterModel()
                .id(preview?.uuid.orEmpty())
                .uuid(preview?.uuid.orEmpty())
                .contentType(preview?.contentType ?: IxveTix.ContentType.NONE)
                .title(preview?.title.orEmpty())
                .purchaseState(preview?.purchaseState)
                .provider(preview?.provider.orEmpty())
                .providerLogo(preview?.providerLogo.orEmpty())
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
