package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.LifecycleOwner
import app.content.span.ContentGroupSpanConfig
import app.content.epoxy.ContentAreaHorizontalSmallPosterModel
import app.content.epoxy.ContentAreaSquarePosterModel
import app.content.epoxy.ContentAreaVerticalPosterModel
import app.poster2.ContentGroupHorizontalSmallPosterModel
import app.poster2.ContentGroupSquarePosterModel
import app.poster2.ContentGroupVerticalPosterModel
import app.resources2.ResourceProvider
import com.airbnb.epoxy.Carousel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.util.relativeSizeOf

/**
 * The standard search results list. It has the same section layout as KidsResultController but
 * uses the regular poster models.
 */
class ResultController(
        lifecycleOwner: LifecycleOwner,
        resourcesProvider: ResourceProvider,
        spanConfig: ContentGroupSpanConfig
) : AbstractResultController(
        lifecycleOwner, resourcesProvider, spanConfig
) {

    /**
     * Created lazily on first access. It gets the same eventLiveDataRef as the result posters, so
     * clicks from history and results reach one event stream.
     */
    override val historyController: HistoryController by lazy {
        HistoryController(eventLiveDataRef)
    }

    /**
     * Lazy for the same reason as historyController, and it shares the same event reference.
     */
    override val posterController: PopularController by lazy {
        PopularController(eventLiveDataRef)
    }

    /**
     * Sections always come in this order: movies and series, cast and crew, then channels. An
     * empty section adds neither its title nor its carousel.
     */
    override fun buildAllModels(result: SearchState.AllState) {
        if (!result.moviesAndSeries.isDataEmpty) {
            createTitle(result.moviesAndSeries.title)
            // Resolved once per section. All three carousels get the same horizontal padding,
            // spaceSmall on both sides.
            val spaceSmall = relativeSizeOf(resourcesProvider, R.dimen.space_small)
            SimpleCarouselModel().also {
                // Each section's carousel has its own fixed id (123480, 123482, 123484). Epoxy
                // diffs by id, so the ids must stay distinct within this controller.
                it.withIds(123480)
                it.withPadding(Carousel.Padding.a(spaceSmall, 0, spaceSmall, 0, 8))
                it.withListener(SpanCountCallback(this))
                // Every item in this carousel asks for a span size of 4, the same as the cast and
                // crew items below.
                it.setModels(result.moviesAndSeries.data.map { preview ->
                    ContentAreaVerticalPosterModel()
                            .setTitleText(preview.uuid)
                            .setUuid(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPreviewUrl(preview.title)
                            .setPurchaseState(preview.purchaseState)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .setTitle(preview.provider)
                            .setImageUrl(preview.providerLogo)
                            .setTrackerText(preview.verticalImageUrl)
                            .setOnClickListenerRef(eventLiveDataRef)
                            .setSpanSizeOverride { _, _, _ ->
                                4
                            }
                })
                // All setters run before add(it) because Epoxy does not allow a model to be
                // changed once it has been added to the controller.
                add(it)
            }
        }

        if (!result.castAndCrew.isDataEmpty) {
            createTitle(result.castAndCrew.title)
            val spaceSmall = relativeSizeOf(resourcesProvider, R.dimen.space_small)
            SimpleCarouselModel().also {
                it.withIds(123482)
                it.withPadding(Carousel.Padding.a(spaceSmall, 0, spaceSmall, 0, 8))
                it.withListener(SpanCountCallback(this))
                it.setModels(result.castAndCrew.data.map { preview ->
                    ContentAreaSquarePosterModel()
                            .setTitle(preview.uuid)
                            .setProvider(preview.uuid)
                            .setPreviewUrl(preview.title)
                            .setContentType(preview.contentType)
                            .setImageUrl(preview.horizontalImageUrl)
                            .setRecommendationsStateTracker(eventLiveDataRef)
                            .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                            .setSpanSizeOverride { _, _, _ ->
                                4
                            }
                })
                add(it)
            }
        }

        if (!result.channels.isDataEmpty) {
            createTitle(result.channels.title)
            val spaceSmall = relativeSizeOf(resourcesProvider, R.dimen.space_small)
            SimpleCarouselModel().also {
                it.withIds(123484)
                it.withPadding(Carousel.Padding.a(spaceSmall, 0, spaceSmall, 0, 8))
                it.withListener(SpanCountCallback(this))
                it.setModels(result.channels.data.map { preview ->
                    ContentAreaHorizontalSmallPosterModel()
                            .setTitle(preview.uuid)
                            .setProvider(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPreviewUrl(preview.title)
                            .setPurchaseState(preview.purchaseState)
                            .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                            .setUuid(preview.provider)
                            .setImageUrl(preview.horizontalImageUrl)
                            .setRecommendationsStateTracker(eventLiveDataRef)
                })
                add(it)
            }
        }
    }

    /**
     * Each preview becomes one grid item whose span size is read from spanConfig on every lookup,
     * not fixed. Any category other than CHANNEL or CAST_AND_CREW falls through to vertical
     * posters using the VERTICAL span count.
     */
    override fun buildFilteredModels(result: SearchState.FilteredResultState) {
        // An empty data list adds no models, and no title is created in this state.
        result.data.forEach { preview ->
            when (result.categoryType) {
                // Channel items take the span count configured for SQUARE posters, the same as
                // cast and crew items, so both categories lay out with the same number of items
                // per row.
                CategoryModel.Type.CHANNEL -> {
                    ContentGroupHorizontalSmallPosterModel()
                            .setUuid(preview.uuid)
                            .setDetails(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPosterType(preview.posterType)
                            .setPurchaseState(preview.purchaseState)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .setTitle(preview.title)
                            .setProvider(preview.provider)
                            .setWeakTarget(preview.verticalImageUrl)
                            .setOnClickLiveData(eventLiveDataRef)
                            .setSpanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE)
                            }.addTo(this)
                }
                CategoryModel.Type.CAST_AND_CREW -> {
                    ContentGroupSquarePosterModel()
                            .setUuid(preview.uuid)
                            .setTracker(preview.uuid)
                            .setCropCenter(preview.contentType)
                            .setPosterType(preview.posterType)
                            .setSource(preview.title)
                            .setProvider(preview.verticalImageUrl)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .setWeakTarget(eventLiveDataRef)
                            .setSpanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE)
                            }.addTo(this)
                }
                else -> {
                    ContentGroupVerticalPosterModel()
                            .setUuid(preview.uuid)
                            .setAssetUuid(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPosterType(preview.posterType)
                            .setPurchaseState(preview.purchaseState)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .setTitle(preview.title)
                            .setProvider(preview.provider)
                            .setProviderLogo(preview.providerLogo)
                            .setPosterType(preview.posterType)
                            .setImageUrl(preview.verticalImageUrl)
                            .setOnClickLiveData(eventLiveDataRef)
                            .setSpanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.VERTICAL)
                            }.addTo(this)
                }
            }
        }
    }
}
