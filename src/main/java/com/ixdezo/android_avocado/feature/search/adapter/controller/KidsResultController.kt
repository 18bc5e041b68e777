package com.ixdezo.android_avocado.feature.search.adapter.controller

import androidx.lifecycle.LifecycleOwner
import app.content.span.ContentGroupSpanConfig
import app.kids.content.KidsContentAreaCirclePosterModel
import app.kids.content.KidsContentAreaVerticalPosterModel
import app.resources2.ResourceProvider
import com.airbnb.epoxy.Carousel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.util.relativeSizeOf

/**
 * Kids variant of the search results list. The combined state becomes titled horizontal carousels,
 * and a single category becomes a flat grid of posters.
 */
class KidsResultController(
    lifecycleOwner: LifecycleOwner,
    resourcesProvider: ResourceProvider,
    spanConfig: ContentGroupSpanConfig
) : AbstractResultController(
    lifecycleOwner, resourcesProvider, spanConfig
) {

    /**
     * Created lazily on first access. It gets the same eventLiveDataRef as the result posters, so
     * history clicks go to the same event stream.
     */
    override val historyController: KidsHistoryController by lazy {
        KidsHistoryController(eventLiveDataRef)
    }

    /**
     * Lazy for the same reason as historyController, and it shares the same event reference.
     */
    override val posterController: KidsPopularController by lazy {
        KidsPopularController(eventLiveDataRef)
    }

    /**
     * Sections always come in this order: movies and series, cast and crew, then channels. A
     * section with no data adds neither its title nor its carousel, so no title is ever left
     * without items.
     */
    override fun buildAllModels(result: SearchState.AllState) {
        if (!result.moviesAndSeries.isDataEmpty) {
            createTitle(result.moviesAndSeries.title)
            val spaceSmall = relativeSizeOf(resourcesProvider, R.dimen.space_small)
            SimpleCarouselModel().also {
                // Each section's carousel has its own fixed id (123480, 123482, 123484). Epoxy
                // diffs models by id, so two sections sharing an id would be treated as one model.
                it.withIds(123480)
                it.withPadding(Carousel.Padding.a(spaceSmall, 0, spaceSmall, 0, 8))
                it.withListener(SpanCountCallback(this))
                it.setModels(result.moviesAndSeries.data.map { preview ->
                    KidsContentAreaVerticalPosterModel()
                        .setTitle(preview.uuid)
                        .setUuid(preview.uuid)
                        .setContentType(preview.contentType)
                        .setProvider(preview.title)
                        .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                        .setPurchaseState(preview.purchaseState)
                        .setProviderLogo(preview.provider)
                        .setImageUrl(preview.providerLogo)
                        .setSource(preview.verticalImageUrl)
                        .setOnClickLiveData(eventLiveDataRef)
                        .setClickListener { _, _, _ ->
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
                    KidsContentAreaCirclePosterModel()
                        .setTitle(preview.uuid)
                        .setContentTitle(preview.uuid)
                        .setProvider(preview.title)
                        .setContentType(preview.contentType)
                        .setImageUrl(preview.horizontalImageUrl)
                        .setOwnerRef(eventLiveDataRef)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .setSpanLookup { _, _, _ ->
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
                    KidsContentAreaCirclePosterModel()
                        .setTitle(preview.uuid)
                        .setContentTitle(preview.uuid)
                        .setContentType(preview.contentType)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .setPurchaseState(preview.purchaseState)
                        .setProvider(preview.title)
                        .setSubtitle(preview.provider)
                        .setImageUrl(preview.horizontalImageUrl)
                        .setOwnerRef(eventLiveDataRef)
                })
                add(it)
            }
        }
    }

    /**
     * Filtered results are added straight to this controller as single models, not wrapped in a
     * carousel. Any category other than CHANNEL or CAST_AND_CREW is shown with vertical posters.
     */
    override fun buildFilteredModels(result: SearchState.FilteredResultState) {
        // An empty data list adds no models at all, and no title is created in this state.
        result.data.forEach { preview ->
            when (result.categoryType) {
                // Span lookups here return 2, while the circle posters in the cast and crew
                // carousel above return 4.
                CategoryModel.Type.CHANNEL -> {
                    KidsContentAreaCirclePosterModel()
                        .setTitle(preview.uuid)
                        .setContentTitle(preview.uuid)
                        .setContentType(preview.contentType)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .setPurchaseState(preview.purchaseState)
                        .setProvider(preview.title)
                        .setSubtitle(preview.provider)
                        .setImageUrl(preview.verticalImageUrl)
                        .setOwnerRef(eventLiveDataRef)
                        .setSpanLookup { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
                CategoryModel.Type.CAST_AND_CREW -> {
                    KidsContentAreaCirclePosterModel()
                        .setTitle(preview.uuid)
                        .setContentTitle(preview.uuid)
                        .setContentType(preview.contentType)
                        .setProvider(preview.title)
                        .setImageUrl(preview.verticalImageUrl)
                        .setPaymentLabelData(preview.paymentLabelUiResponseData)
                        .setOwnerRef(eventLiveDataRef)
                        .setSpanLookup { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
                else -> {
                    KidsContentAreaVerticalPosterModel()
                        .setTitle(preview.uuid)
                        .setUuid(preview.uuid)
                        .setContentType(preview.contentType)
                        .setPaymentLabelUiResponseData(preview.paymentLabelUiResponseData)
                        .setPurchaseState(preview.purchaseState)
                        .setProvider(preview.title)
                        .setProviderLogo(preview.provider)
                        .setImageUrl(preview.providerLogo)
                        .setSource(preview.verticalImageUrl)
                        .setOnClickLiveData(eventLiveDataRef)
                        .setClickListener { _, _, _ ->
                            2
                        }
                        .addTo(this)
                }
            }
        }
    }
}
