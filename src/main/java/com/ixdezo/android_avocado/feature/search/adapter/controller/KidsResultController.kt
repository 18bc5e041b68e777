/*
 * Builds Epoxy models for kids search results on top of AbstractResultController, and supplies
 * kids-specific controllers for history and popular items. For a combined result, buildAllModels
 * adds up to three sections in a fixed order: movies and series, cast and crew, then channels.
 * Each section is a title followed by a horizontal carousel of poster models. For a single
 * category, buildFilteredModels adds one poster per item straight into the controller's grid with
 * a span size of 2. Every poster is handed the same eventLiveDataRef through onClickLiveData.
 */
package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.LifecycleOwner
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaCirclePosterModel
import app.kids.content.KidsContentAreaVerticalPosterModel
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.airbnb.epoxy.Carousel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.util.relativeSizeOf

/**
 * The constructor arguments are passed straight to the base class, which owns resourcesProvider,
 * eventLiveDataRef and the title helper used below.
 */
class KidsResultController(
    lifecycleOwner: LifecycleOwner,
    resourcesProvider: ResourcesProvider,
    spanConfig: ContentGroupSpanConfig
) : AbstractResultController(
    lifecycleOwner, resourcesProvider, spanConfig
) {

    /**
     * Because of lazy, eventLiveDataRef is read only the first time this property is used, and the
     * !! throws NullPointerException if it is still null at that moment. After that the captured
     * reference never changes, even if eventLiveDataRef is later reassigned.
     */
    override val historyController: KidsHistoryController by lazy {
        KidsHistoryController(eventLiveDataRef!!)
    }

    /**
     * Works like historyController: the reference is captured once on first access, and that
     * access fails if eventLiveDataRef is null.
     */
    override val posterController: KidsPopularController by lazy {
        KidsPopularController(eventLiveDataRef!!)
    }

    /**
     * Each section is added only when its data is not empty, so an empty result adds no models at
     * all. A result with only channels adds just the channel title and carousel.
     */
    override fun buildAllModels(result: SearchState.All) {
        if (!result.moviesAndSeries.isDataEmpty) {
            createTitle(result.moviesAndSeries.title)
            // This value is recomputed for each section and used as the same left and right inset
            // on every carousel.
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                // Each carousel gets its own fixed ID (123480, 123482, 123484) so Epoxy can match
                // sections across rebuilds and never sees duplicate IDs inside this controller.
                it.id(123480L)
                // Epoxy's Padding takes left, top, right, bottom and item spacing in that order,
                // so this gives side insets of spaceSmall, no vertical padding and 8 between
                // items.
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                // Items that are not VodPreview are dropped here, after the isDataEmpty check. A
                // section holding only other item types therefore still adds its title and an
                // empty carousel.
                it.models(result.moviesAndSeries.data.filterIsInstance<VodPreview>().map { preview ->
                    KidsContentAreaVerticalPosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .contentType(preview.contentType)
                        .provider(preview.title)
                        .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                        .purchaseState(preview.purchaseState)
                        .providerLogo(preview.provider)
                        .imageUrl(preview.providerLogo)
                        .previewUrl(preview.verticalImageUrl)
                        .onClickLiveData(eventLiveDataRef)
                        .spanSizeOverride { _, _, _ ->
                            4
                        }
                })
                // The carousel is added right after the title from createTitle, so each title sits
                // directly above its carousel.
                add(it)
            }
        }

        // Cast and crew items use the circular poster model with the same span override of 4 as
        // the movie posters.
        if (!result.castAndCrew.isDataEmpty) {
            createTitle(result.castAndCrew.title)
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                it.id(123482L)
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                it.models(result.castAndCrew.data.filterIsInstance<VodPreview>().map { preview ->
                    KidsContentAreaCirclePosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .provider(preview.title)
                        .contentType(preview.contentType)
                        .imageUrl(preview.horizontalImageUrl)
                        .onClickLiveData(eventLiveDataRef)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .setSpanLookup { _, _, _ ->
                            4
                        }
                })
                add(it)
            }
        }

        // Unlike the first two sections, channel posters set no span lookup.
        if (!result.channels.isDataEmpty) {
            createTitle(result.channels.title)
            val spaceSmall = resourcesProvider.relativeSizeOf(R.dimen.space_small)
            SimpleCarouselModel().also {
                it.id(123484L)
                it.padding(Carousel.Padding(spaceSmall, 0, spaceSmall, 0, 8))
                it.listener(SpanCountCallback())
                it.models(result.channels.data.filterIsInstance<VodPreview>().map { preview ->
                    KidsContentAreaCirclePosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .contentType(preview.contentType)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .purchaseState(preview.purchaseState)
                        .provider(preview.title)
                        .previewUrl(preview.provider)
                        .imageUrl(preview.horizontalImageUrl)
                        .onClickLiveData(eventLiveDataRef)
                })
                add(it)
            }
        }
    }

    /**
     * The category type is the same for every item, so all posters in one filtered result use the
     * same model and span size. Adding them with addTo(this) places each poster directly in the
     * controller's grid rather than inside a carousel.
     */
    override fun buildFilteredModels(result: SearchState.FilteredResult) {
        result.data.filterIsInstance<VodPreview>().forEach { preview ->
            when (result.categoryType) {
                // Channel items use a circular poster with the vertical image and a span size of
                // 2.
                CategoryModel.Type.CHANNEL -> {
                    KidsContentAreaCirclePosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .contentType(preview.contentType)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .purchaseState(preview.purchaseState)
                        .provider(preview.title)
                        .previewUrl(preview.provider)
                        .imageUrl(preview.verticalImageUrl)
                        .onClickLiveData(eventLiveDataRef)
                        .setSpanLookup { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
                // Cast and crew items also use a circular poster with a span size of 2, but they
                // set no purchase state and no preview URL.
                CategoryModel.Type.CAST_AND_CREW -> {
                    KidsContentAreaCirclePosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .contentType(preview.contentType)
                        .provider(preview.title)
                        .imageUrl(preview.verticalImageUrl)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .onClickLiveData(eventLiveDataRef)
                        .setSpanLookup { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
                else -> {
                    // Every category other than CHANNEL and CAST_AND_CREW falls through to the
                    // vertical poster with a span size of 2.
                    KidsContentAreaVerticalPosterModel()
                        .title(preview.uuid)
                        .uuid(preview.uuid)
                        .contentType(preview.contentType)
                        .paymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                        .purchaseState(preview.purchaseState)
                        .provider(preview.title)
                        .providerLogo(preview.provider)
                        .imageUrl(preview.providerLogo)
                        .previewUrl(preview.verticalImageUrl)
                        .onClickLiveData(eventLiveDataRef)
                        .spanSizeOverride { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
            }
        }
    }
}
