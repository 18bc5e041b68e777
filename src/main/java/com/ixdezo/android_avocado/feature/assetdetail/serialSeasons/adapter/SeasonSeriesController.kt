package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import androidx.lifecycle.MutableLiveData

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem

import epoxy.kids.KidsAssetDetailPlayableHorizontalModel
import zenvivia.AssetDetailPlayableModel
import navigation2.ActionEvent
import session.UserSessionState

import java.lang.ref.WeakReference

/**
 * Renders one List<ContentItem> in one of two ways. CAROUSEL gives a single horizontal carousel of
 * episode cards. Any other type gives one season row per item, added straight to this controller.
 */
class SeasonSeriesController(
    private val controllerType: ControllerType,
    private val userSessionState: UserSessionState,
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>,
    private val padding: Int,
    private val itemsSpacing: Int
) : TypedEpoxyController<List<ContentItem>>() {

    companion object {
        const val RECYCLER_ID_CONTENT = 1083L
        const val ITEMS_PADDING = 8
    }

    /**
     * Each carousel card is compared against this value when models are built. Set it before
     * setData, or the highlighted episode will not change until the next rebuild.
     */
    var currentEpisodeUuid: String? = null

    private fun makeModels(data: List<ContentItem>): List<SeasonSeriesItemModel> {
        // Each season's uuid is passed as both item and itemUuid.
        return data.map { season ->
            SeasonSeriesItemModel()
                .item(season.uuid)
                .title(season.title)
                .imageUrl(season.imageUrl)
                .duration(season.duration)
                .itemUuid(season.uuid)
                .freeLabelVisible(season.isFree)
                .progress(season.progress)
                .dataType(season.dataType)
                .eventLiveDataRef(eventLiveDataRef)
        }
    }

    private fun makeCarouselModels(data: List<ContentItem>): List<EpoxyModel<*>> {
        // Kids profiles get a different card type. Both branches set the same fields, so a change
        // to one usually belongs in the other as well.
        return if (userSessionState.isKidsProfile()) {
            data.map { episode ->
                KidsAssetDetailPlayableHorizontalModel()
                    .id(episode.uuid)
                    .itemUuid(episode.uuid)
                    .duration(episode.duration)
                    .eventLiveDataRef(eventLiveDataRef)
                    .title(episode.title ?: "")
                    .placeholderRes(R.drawable.geometry_episode_placeholder)
                    .imageUrl(episode.imageUrl ?: "")
                    .gradientRes(R.drawable.gradient_bg_episode)
                    .freeLabelVisible(episode.isFree)
                    .isCurrentEpisode(currentEpisodeUuid == episode.uuid)
                    .dataType(episode.dataType)
                    .progress(episode.progress)
                    .description(episode.description ?: "")
            }
        } else {
            data.map { episode ->
                AssetDetailPlayableModel()
                    .id(episode.uuid)
                    .itemUuid(episode.uuid)
                    .duration(episode.duration)
                    .eventLiveDataRef(eventLiveDataRef)
                    .title(episode.title ?: "")
                    .placeholderRes(R.drawable.geometry_episode_placeholder)
                    .imageUrl(episode.imageUrl ?: "")
                    .gradientRes(R.drawable.gradient_bg_episode)
                    .freeLabelVisible(episode.isFree)
                    .isCurrentEpisode(currentEpisodeUuid == episode.uuid)
                    .dataType(episode.dataType)
                    .progress(episode.progress)
                    .description(episode.description ?: "")
            }
        }
    }

    override fun buildModels(data: List<ContentItem>) {
        if (controllerType == ControllerType.CAROUSEL) {
            SimpleCarouselModel().apply {
                // The fixed id lets Epoxy diff the carousel as the same item across rebuilds
                // instead of replacing it.
                id(RECYCLER_ID_CONTENT)
                padding(Carousel.Padding.a(padding, 0, padding, 0, itemsSpacing))
                setModels(makeCarouselModels(data))
            }.also { add(it) }
        } else {
            makeModels(data).forEach { model ->
                model.addTo(this)
            }
        }
    }
}
