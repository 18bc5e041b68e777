/*
 * Builds Epoxy models for standard (non-kids) search results on top of AbstractResultController,
 * and supplies HistoryController and PopularController for the history and popular areas.
 * buildAllModels adds movies and series, cast and crew, then channels, each as a title and a
 * carousel, and skips any empty section. buildFilteredModels adds one grid poster per item for a
 * single category, taking its span width from the injected spanConfig. Carousel posters and
 * filtered posters use different model families, but all of them receive eventLiveDataRef.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.LifecycleOwner
import app.content.span.ContentGroupSpanConfig
import app.content.epoxy.ContentAreaHorizontalSmallPosterModel
import app.content.epoxy.ContentAreaSquarePosterModel
import app.content.epoxy.ContentAreaVerticalPosterModel
import app.poster2.ContentGroupHorizontalSmallPosterModel
import app.poster2.ContentGroupSquarePosterModel
import app.poster2.ContentGroupVerticalPosterModel
import com.ixdezo.android.core.resources.ResourcesProvider
import com.airbnb.epoxy.Carousel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.util.relativeSizeOf

/**
 * The constructor only forwards its arguments to the base class; spanConfig is read later in
 * buildFilteredModels.
 */
class ResultController(
        lifecycleOwner: LifecycleOwner,
        resourcesProvider: ResourcesProvider,
        spanConfig: ContentGroupSpanConfig
) : AbstractResultController(
        lifecycleOwner, resourcesProvider, spanConfig
) {

    /**
     * On first access, lazy reads eventLiveDataRef once and keeps it, and the !! throws if it is
     * null at that moment.
     */
    override val historyController: HistoryController by lazy {
        HistoryController(eventLiveDataRef!!)
    }

    /**
     * The popular controller shares the same captured reference, so it has the same requirement
     * that eventLiveDataRef is set before first use.
     */
    override val posterController: PopularController by lazy {
        PopularController(eventLiveDataRef!!)
    }

    /**
     * Sections are added in a fixed order, and a section is skipped when its data is empty. Each
     * added section contributes two models: its title and its carousel.
     */
    override fun buildAllModels(result: SearchState.All) {
        if (!result.moviesAndSeries.isDataEmpty) {
            createTitle(result.moviesAndSeries.title)
            // The carousel padding is left and right spaceSmall, no top or bottom padding, and 8
            // between items, matching the kids controller.
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                // These carousel IDs are constant across rebuilds, so Epoxy diffs each section in
                // place instead of recreating it.
                it.id(123480L)
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                // Only VodPreview items become posters; any other items in the list are dropped.
                it.models(result.moviesAndSeries.data.filterIsInstance<VodPreview>().map { preview ->
                    ContentAreaVerticalPosterModel()
                            .titleText(preview.uuid)
                            .uuid(preview.uuid)
                            .contentType(preview.contentType)
                            .previewUrl(preview.title)
                            .purchaseState(preview.purchaseState)
                            .paymentLabel(preview.paymentLabelUiResponseData)
                            .title(preview.provider)
                            .imageUrl(preview.providerLogo)
                            .trackerText(preview.verticalImageUrl)
                            .onClickListenerRef(eventLiveDataRef)
                            .spanSizeOverride { _, _, _ ->
                                4
                            }
                })
                add(it)
            }
        }

        // Cast and crew uses square posters with the same span override of 4 as the movie posters.
        if (!result.castAndCrew.isDataEmpty) {
            createTitle(result.castAndCrew.title)
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                it.id(123482L)
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                it.models(result.castAndCrew.data.filterIsInstance<VodPreview>().map { preview ->
                    ContentAreaSquarePosterModel()
                            .title(preview.title)
                            .provider(preview.provider)
                            .previewUrl(preview.title)
                            .contentType(preview.contentType)
                            .imageUrl(preview.horizontalImageUrl)
                            .onClickLiveData(eventLiveDataRef)
                            .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                            .spanSizeOverride { _, _, _ ->
                                4
                            }
                })
                add(it)
            }
        }

        // Channels use small horizontal posters and, unlike the first two sections, set no span
        // override.
        if (!result.channels.isDataEmpty) {
            createTitle(result.channels.title)
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                it.id(123484L)
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                it.models(result.channels.data.filterIsInstance<VodPreview>().map { preview ->
                    ContentAreaHorizontalSmallPosterModel()
                            .title(preview.title)
                            .provider(preview.provider)
                            .contentType(preview.contentType)
                            .previewUrl(preview.title)
                            .purchaseState(preview.purchaseState)
                            .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                            .uuid(preview.uuid)
                            .imageUrl(preview.horizontalImageUrl)
                            .onClickLiveData(eventLiveDataRef)
                })
                add(it)
            }
        }
    }

    /**
     * Every item in a filtered result gets the same model type and span width, chosen from the
     * category type. Each model is added directly to this controller.
     */
    override fun buildFilteredModels(result: SearchState.FilteredResult) {
        result.data.filterIsInstance<VodPreview>().forEach { preview ->
            when (result.categoryType) {
                // Channel items take the span width that spanConfig gives for SQUARE posters, not
                // one for horizontal posters.
                CategoryModel.Type.CHANNEL -> {
                    ContentGroupHorizontalSmallPosterModel()
                            .uuid(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPosterType(preview.posterType)
                            .purchaseState(preview.purchaseState)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .title(preview.title)
                            .provider(preview.provider)
                            .imageUrl(preview.verticalImageUrl)
                            .setWeakTarget(eventLiveDataRef)
                            .spanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE)
                            }.addTo(this)
                }
                // Cast and crew items also use the SQUARE span width, with no purchase state or
                // provider set.
                CategoryModel.Type.CAST_AND_CREW -> {
                    ContentGroupSquarePosterModel()
                            .uuid(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPosterType(preview.posterType)
                            .title(preview.title)
                            .imageUrl(preview.verticalImageUrl)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .setWeakTarget(eventLiveDataRef)
                            .spanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE)
                            }.addTo(this)
                }
                else -> {
                    // All other categories use vertical posters with the span width that
                    // spanConfig gives for VERTICAL posters, and they also carry the provider
                    // logo.
                    ContentGroupVerticalPosterModel()
                            .uuid(preview.uuid)
                            .setContentType(preview.contentType)
                            .setPosterType(preview.posterType)
                            .purchaseState(preview.purchaseState)
                            .setPaymentLabel(preview.paymentLabelUiResponseData)
                            .title(preview.title)
                            .provider(preview.provider)
                            .providerLogo(preview.providerLogo)
                            .setPosterType(preview.posterType)
                            .imageUrl(preview.verticalImageUrl)
                            .setWeakTarget(eventLiveDataRef)
                            .spanSizeOverride { _, _, _ ->
                                spanConfig.getSpanCountFor(ContentGroup.PosterType.VERTICAL)
                            }.addTo(this)
                }
            }
        }
    }
}
