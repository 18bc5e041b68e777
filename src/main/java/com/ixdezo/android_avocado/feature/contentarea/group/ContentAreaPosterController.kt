/*
 * Turns each content preview of a group into an Epoxy poster model, choosing the model class from
 * the preview's kind and a poster type. buildItemModel is the per-position entry point. A null
 * preview becomes a placeholder, an EventPreview becomes a sport banner shaped by the controller's
 * own posterType, and any other preview becomes a poster shaped by the preview's own posterType.
 * Every model except the placeholder receives the event LiveData reference, the demo flag and the
 * analytics source given to the constructor. Only non-event posters also get the optional
 * recommendations tracker.
 */
package com.ixdezo.android_avocado.feature.contentarea.group

import analytics.Source
import androidx.lifecycle.MutableLiveData
import app.carousel.CarouselSportBannerHorizontalModel
import app.carousel.CarouselSportBannerSquareModel
import app.carousel.CarouselSportBannerVerticalModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup.PosterType
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.EventPreview
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import app.content.epoxy.ContentAreaHorizontalPosterModel
import app.content.epoxy.ContentAreaHorizontalSmallPosterModel
import app.content.epoxy.ContentAreaPlaceholderPosterModel
import app.content.epoxy.ContentAreaSquarePosterModel
import app.content.epoxy.ContentAreaVerticalPosterModel
import app.content.epoxy.PosterShapeModel
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.span.ContentGroupSpanConfig

/**
 * config, source and reference go to DefaultContentAreaPoster, while isDemo and the nullable
 * recommendationsStateTracker are kept for building items; isDemo defaults to false.
 */
class ContentAreaPosterController(
    reference: WeakReference<MutableLiveData<ActionEvent>>?,
    source: Source,
    config: ContentGroupSpanConfig,
    private val isDemo: Boolean = false,
    private val recommendationsStateTracker: ToggleCallbackRegistry?,
) : DefaultContentAreaPoster(config, source, reference) {
    /**
     * Builds a content-free placeholder in which uuid becomes the Epoxy id, elementAmount is
     * widened to Float, and the shape comes from the controller's posterType rather than from any
     * item.
     */
    override fun createPlaceholderPosterModel(uuid: String, elementAmount: Int): PosterShapeModel =
        ContentAreaPlaceholderPosterModel()
            .id(uuid)
            .elementAmount(elementAmount.toFloat())
            .posterType(posterType)

    /**
     * Returns one model for a position. EventPreview is checked before the general poster branch,
     * so an event preview never reaches a regular poster model.
     */
    override fun buildItemModel(position: Int, ixveTix: IxveTix?): EpoxyModel<out Any> {
        if (ixveTix != null) {
            if (ixveTix is EventPreview) {
                // Event banners are shaped by the controller-wide posterType, so every event in
                // the group gets the same shape whatever its own posterType is; any value other
                // than HORIZONTAL or SQUARE, HORIZONTAL_SMALL included, yields the vertical
                // banner.
                return when (posterType) {
                    PosterType.HORIZONTAL -> CarouselSportBannerHorizontalModel()
                        .id(ixveTix.uuid)
                        .setPosition(position)
                        .setUuid(ixveTix.uuid)
                        .setEventAiringTime(ixveTix.eventAiringTime)
                        .setContentType(ixveTix.contentType)
                        .setTitle(ixveTix.title)
                        .setSource(ixveTix.provider)
                        .setImageUrl(ixveTix.horizontalImageUrl)
                        .setPreviewUrl("")
                        .setEventState(ixveTix.eventState)
                        .setProgress(ixveTix.progress)
                        .setPaymentLabelUiResponseData(ixveTix.paymentLabelUiResponseData)
                        .setPurchaseState(ixveTix.purchaseState)
                        .setOnClickLiveData(eventLiveDataRef)
                        .setDemo(isDemo)
                        .setTracker(source)

                    // The square banner uses the same setter chain as the horizontal one,
                    // horizontalImageUrl as its image included.
                    PosterType.SQUARE -> CarouselSportBannerSquareModel()
                        .id(ixveTix.uuid)
                        .setPosition(position)
                        .setUuid(ixveTix.uuid)
                        .setEventAiringTime(ixveTix.eventAiringTime)
                        .setContentType(ixveTix.contentType)
                        .setTitle(ixveTix.title)
                        .setSource(ixveTix.provider)
                        .setImageUrl(ixveTix.horizontalImageUrl)
                        .setPreviewUrl("")
                        .setEventState(ixveTix.eventState)
                        .setProgress(ixveTix.progress)
                        .setPaymentLabelUiResponseData(ixveTix.paymentLabelUiResponseData)
                        .setPurchaseState(ixveTix.purchaseState)
                        .setOnClickLiveData(eventLiveDataRef)
                        .setDemo(isDemo)
                        .setTracker(source)

                    else -> CarouselSportBannerVerticalModel()
                        .setDescription(ixveTix.uuid)
                        .setElementCount(position)
                        .setUuid(ixveTix.uuid)
                        .setEventAiringTime(ixveTix.eventAiringTime)
                        .setContentType(ixveTix.contentType)
                        .setTitle(ixveTix.title)
                        .setProvider(ixveTix.provider)
                        .setImageUrl(ixveTix.horizontalImageUrl)
                        .setSource("")
                        .setEventState(ixveTix.eventState)
                        .setProgress(ixveTix.progress)
                        .setPaymentLabelUiResponseData(ixveTix.paymentLabelUiResponseData)
                        .setPurchaseState(ixveTix.purchaseState)
                        .setOwnerReference(eventLiveDataRef)
                        .setIsDemo(isDemo)
                        .setPlaceholderBackground(source)
                }
            }
            // Regular previews are shaped by their own posterType, so one group can mix shapes.
            // HORIZONTAL, SQUARE and HORIZONTAL_SMALL each map to their own model, and every other
            // value falls to the vertical poster. Unlike event banners, these models also receive
            // recommendationsStateTracker.
            return when (ixveTix.posterType) {
                // This model uses set-prefixed setters, unlike the square and small models, and it
                // also forwards providerLogo.
                PosterType.HORIZONTAL -> ContentAreaHorizontalPosterModel()
                    .setId(ixveTix.uuid)
                    .setPosition(position)
                    .setUuid(ixveTix.uuid)
                    .setContentType(ixveTix.contentType)
                    .setTitle(ixveTix.title)
                    .setPurchaseState(ixveTix.purchaseState)
                    .setProvider(ixveTix.provider)
                    .setProviderLogo(ixveTix.providerLogo)
                    .setImageUrl(ixveTix.horizontalImageUrl)
                    .setPreviewUrl("")
                    .setProgress(ixveTix.progress)
                    .setOnClickLiveData(eventLiveDataRef)
                    .setPaymentLabelData(ixveTix.paymentLabelUiResponseData)
                    .setDemo(isDemo)
                    .setAssetActionsOption(recommendationsStateTracker)
                    .setOnClickAction(source)

                // The square and small horizontal posters share one attribute chain, and both take
                // their image from horizontalImageUrl.
                PosterType.SQUARE ->
                    ContentAreaSquarePosterModel()
                        .id(ixveTix.uuid)
                        .position(position)
                        .uuid(ixveTix.uuid)
                        .contentType(ixveTix.contentType)
                        .title(ixveTix.title)
                        .purchaseState(ixveTix.purchaseState)
                        .provider(ixveTix.provider)
                        .imageUrl(ixveTix.horizontalImageUrl)
                        .previewUrl("")
                        .progress(ixveTix.progress)
                        .onClickLiveData(eventLiveDataRef)
                        .paymentLabelUiResponseData(ixveTix.paymentLabelUiResponseData)
                        .isDemo(isDemo)
                        .recommendationsStateTracker(recommendationsStateTracker)
                        .source(source)

                // This branch differs from the square branch only in the model class, so both bind
                // the same data.
                PosterType.HORIZONTAL_SMALL ->
                    ContentAreaHorizontalSmallPosterModel()
                        .id(ixveTix.uuid)
                        .position(position)
                        .uuid(ixveTix.uuid)
                        .contentType(ixveTix.contentType)
                        .title(ixveTix.title)
                        .purchaseState(ixveTix.purchaseState)
                        .provider(ixveTix.provider)
                        .imageUrl(ixveTix.horizontalImageUrl)
                        .previewUrl("")
                        .progress(ixveTix.progress)
                        .onClickLiveData(eventLiveDataRef)
                        .paymentLabelUiResponseData(ixveTix.paymentLabelUiResponseData)
                        .isDemo(isDemo)
                        .recommendationsStateTracker(recommendationsStateTracker)
                        .source(source)

                else -> ContentAreaVerticalPosterModel()
                    .titleText(ixveTix.uuid)
                    .elementCount(position)
                    .uuid(ixveTix.uuid)
                    .contentType(ixveTix.contentType)
                    .previewUrl(ixveTix.title)
                    .purchaseState(ixveTix.purchaseState)
                    .title(ixveTix.provider)
                    .imageUrl(ixveTix.providerLogo)
                    .trackerText(ixveTix.verticalImageUrl)
                    .provider(ixveTix.previewUrl)
                    .position(ixveTix.progress)
                    .onClickListenerRef(eventLiveDataRef)
                    .paymentLabel(ixveTix.paymentLabelUiResponseData)
                    .isDemo(isDemo)
                    .assetActions(recommendationsStateTracker)
                    .source(source)
            }
        } else {
            // A null preview yields a placeholder whose id and element amount both come from the
            // position: position 3 gives id "3" and elementAmount 3f, so placeholders in one group
            // never share an id.
            return createPlaceholderPosterModel(position.toString(), position)
        }
    }
}
