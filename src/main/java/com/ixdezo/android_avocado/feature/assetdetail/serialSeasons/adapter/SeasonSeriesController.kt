/*
 * Epoxy controller that turns a list of ContentItem into screen models. In CAROUSEL mode it adds
 * one horizontal carousel; in the other mode it adds a flat list of SeasonSeriesItemModel.
 * Carousel items use the kids playable model for the kids profile style and the default playable
 * model otherwise. Every model gets the same eventLiveDataRef for click events. currentEpisodeUuid
 * marks the highlighted episode in carousel items only.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import androidx.lifecycle.MutableLiveData

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailPlayableModel_
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels.KidsAssetDetailPlayableHorizontalModel_

import java.lang.ref.WeakReference

class SeasonSeriesController(
    private val controllerType: ControllerType,
    private val profileStyleProvider: ProfileStyleProvider,
    val eventLiveDataRef: WeakReference<out MutableLiveData<*>>,
    private val padding: Int,
    private val itemsSpacing: Int
) : TypedEpoxyController<List<ContentItem>>() {

    companion object {
        /**
         * A fixed id lets Epoxy treat the single carousel as the same item across rebuilds and
         * diff its contents.
         */
        const val RECYCLER_ID_CONTENT = 1083L
        const val ITEMS_PADDING = 8
    }

    /**
     * Read only while models are built, so a change takes effect at the next build. Only the
     * carousel branch uses it.
     */
    var currentEpisodeUuid: String? = null

    /**
     * Each model's Epoxy id is the item's uuid, so the uuids in one list must be unique for
     * Epoxy's diffing.
     */
    private fun makeModels(data: List<ContentItem>): List<SeasonSeriesItemModel> {
        return data.map { season ->
            SeasonSeriesItemModel()
                .id(season.uuid)
                .setSeriesName(season.name)
                .setEpisodeImageUrl(season.imageUrl)
                .setEpisodeDuration(season.durationSec)
                .setUuid(season.uuid)
                .setFreeEpisodeLabel(season.freeLabel)
                .setEpisodeProgress(season.progress)
                .setDataType(season.dataType)
                .setOnClickLiveData(eventLiveDataRef)
        }
    }

    private fun makeCarouselModels(data: List<ContentItem>): List<EpoxyModel<*>> {
        // The profile style is checked on every build, so a switch of profile applies at the next
        // rebuild.
        return if (profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile) {
            // Null name, image URL and description become empty strings. The item whose uuid
            // equals currentEpisodeUuid is marked selected.
            data.map { episode ->
                KidsAssetDetailPlayableHorizontalModel_()
                    .setSubtitle(episode.uuid)
                    .setFreeEpisodeTitle(episode.uuid)
                    .setDuration(episode.durationSec)
                    .setOnClickEventLiveData(eventLiveDataRef)
                    .setTitle(episode.name ?: "")
                    .setNoImageStubResId(R.drawable.geometry_episode_placeholder)
                    .setImageUrl(episode.imageUrl ?: "")
                    .setFreeEpisodeLabel(episode.freeLabel)
                    .setSelected(currentEpisodeUuid == episode.uuid)
                    .setDataType(episode.dataType)
                    .setProgress3(episode.progress)
                    .setDescription(episode.description ?: "")
            }
        } else {
            // Only the current episode shows progress. With currentEpisodeUuid "a", only the item
            // whose uuid is "a" gets setShowProgress(true).
            data.map { episode ->
                AssetDetailPlayableModel_()
                    .charSequenceId(episode.uuid)
                    .contentId(episode.uuid)
                    .infoText(episode.durationSec)
                    .eventTarget(eventLiveDataRef)
                    .title(episode.name ?: "")
                    .placeholderRes(R.drawable.geometry_episode_placeholder)
                    .setImageUrl(episode.imageUrl ?: "")
                    .freeLabelVisible(episode.freeLabel)
                    .setShowProgress(currentEpisodeUuid == episode.uuid)
                    .dataType(episode.dataType)
                    .progress(episode.progress)
                    .detailText(episode.description ?: "")
            }
        }
    }

    override fun buildModels(data: List<ContentItem>) {
        if (controllerType == ControllerType.CAROUSEL) {
            // With empty data, the carousel is still added with no items, while the list branch
            // adds nothing.
            SimpleCarouselModel().apply {
                id(RECYCLER_ID_CONTENT)
                // The Carousel.Padding arguments are left, top, right, bottom and item spacing, so
                // padding goes on both sides, none on top or bottom, and itemsSpacing between
                // items.
                padding(Carousel.Padding(padding, 0, padding, 0, itemsSpacing))
                models(makeCarouselModels(data))
            }.also { add(it) }
        } else {
            makeModels(data).forEach { model ->
                model.addTo(this)
            }
        }
    }
}
