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
 * Maps each preview to a kids poster model chosen by its poster type. isDemo goes to every model:
 * through setDemo, or through setSelected for playlist items.
 */
class KidsContentAreaPosterController(
    ref: WeakReference<MutableLiveData<ActionEvent>>?,
    source: Source,
    config: ContentGroupSpanConfig,
    private val isDemo: Boolean = false
) : DefaultContentAreaPoster(config, source, ref) {

    /**
     * The placeholder gets this controller's posterType, so placeholders take the same shape as
     * the real posters in the row.
     */
    override fun createPlaceholderPosterModel(uuid: String, elementAmount: Int): PosterShapeModel {
        return KidsPlaceholderPosterModel()
            .setSubtitle(uuid)
            .setElementAmount(elementAmount)
            .setPosterType(posterType)
    }

    override fun buildItemModel(position: Int, preview: IxveTix?): EpoxyModel<*> {
        // A null preview gives a null posterType and falls to the else branch, as does any type
        // not listed. In every named branch the match proves preview is non-null, so its fields
        // are read without safe calls. The else branch covers a null preview with empty strings,
        // ContentType.NONE, progress 0 and PaymentLabelUiResponseData.EMPTY, so a vertical poster
        // is always built.
        return when (preview?.posterType) {
            // SQUARE and HORIZONTAL_SMALL use the same setter sequence on different model classes.
            // Edit both together.
            ContentGroup.PosterType.SQUARE -> KidsSquarePosterModel()
                .setSubtitle(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setSource(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setProvider(preview.provider)
                .setTitle(preview.horizontalImageUrl)
                .setImageUrl("")
                .setProgress(preview.progress)
                .setOnClickReference(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .setDemo(isDemo)
                .setRecommendationsTracker(source)
            // HORIZONTAL and CIRCLE share this setter layout, so keep them aligned.
            ContentGroup.PosterType.HORIZONTAL -> KidsContentAreaHorizontalPosterModel()
                .setTitle(preview.uuid)
                .setContentTitle(preview.uuid)
                .setContentType(preview.contentType)
                .setProviderId(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setProviderLogo(preview.provider)
                .setLabel(preview.providerLogo)
                .setImageUrl(preview.horizontalImageUrl)
                .setSubtitle("")
                .setPosition(preview.progress)
                .setOwnerRef(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .setDemo(isDemo)
                .setTracker(source)
            ContentGroup.PosterType.HORIZONTAL_SMALL -> KidsHorizontalSmallPosterModel()
                .setSubtitle(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setSource(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setProvider(preview.provider)
                .setTitle(preview.horizontalImageUrl)
                .setImageUrl("")
                .setProgress(preview.progress)
                .setOnClickReference(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .setDemo(isDemo)
                .setRecommendationsTracker(source)
            ContentGroup.PosterType.VERTICAL_LARGE -> KidsContentAreaVerticalLargePosterModel()
                .setTitle(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setProviderLogo(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setPreviewUrl(preview.provider)
                .setSource(preview.verticalImageUrl)
                .setProvider("")
                .setProgress(preview.progress)
                .setOnClickLiveData(eventLiveDataRef)
                .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .setDemo(isDemo)
                .setRecommendationsStateTracker(source)
            ContentGroup.PosterType.CIRCLE -> KidsContentAreaCirclePosterModel()
                .setTitle(preview.uuid)
                .setContentTitle(preview.uuid)
                .setContentType(preview.contentType)
                .setProvider(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setUuid(preview.provider)
                .setImageUrl(preview.horizontalImageUrl)
                .setSubtitle("")
                .setPosition(preview.progress)
                .setOwnerRef(eventLiveDataRef)
                .setPaymentLabelData(preview.paymentLabelUiResponseData)
                .setDemo(isDemo)
                .setTracker(source)
            // Here isDemo goes to setSelected, not setDemo. setPosterUrl is called twice in this
            // chain.
            ContentGroup.PosterType.PLAYLIST_ITEM -> KidsPlayListPosterModel()
                .setDescription(preview.uuid)
                .setUuid(preview.uuid)
                .setContentType(preview.contentType)
                .setSource(preview.title)
                .setPurchaseState(preview.purchaseState)
                .setTitle(preview.provider)
                .setPosterUrl(preview.horizontalImageUrl)
                .setPosterUrl(preview.posterUrl.orEmpty())
                .setImageUrl("")
                .setProgress(preview.progress)
                .setTrackerRef(eventLiveDataRef)
                .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                .setSelected(isDemo)
                .setRecommendationsStateTracker(source)
            else -> KidsContentAreaVerticalPosterModel()
                .setTitle(preview?.uuid.orEmpty())
                .setUuid(preview?.uuid.orEmpty())
                .setContentType(preview?.contentType ?: IxveTix.ContentType.NONE)
                .setProvider(preview?.title.orEmpty())
                .setPurchaseState(preview?.purchaseState)
                .setProviderLogo(preview?.provider.orEmpty())
                .setImageUrl(preview?.providerLogo.orEmpty())
                .setSource(preview?.verticalImageUrl.orEmpty())
                .setPreviewUrl(preview?.previewUrl.orEmpty())
                .setPosition(preview?.progress ?: 0)
                .setOnClickLiveData(eventLiveDataRef)
                .setPaymentLabelUiResponseData(preview?.paymentLabelUiResponseData ?: PaymentLabelUiResponseData.EMPTY)
                .setDemo(isDemo)
                .setRecommendationsStateTracker(source)
        }
    }
}
