/*
 * Turns asset details into an AssetModel for the detail screen and publishes it, together with its
 * related assets, through two LiveData holders. Separate function objects cover the steps:
 * swapping an episode for its parent, mapping details to a model, loading episodes when the model
 * has seasons, and handling the finished model. The field assetModel is shared state. It stays
 * null until setAndPostAssetModel runs, and updateRelatedAssets does nothing until then, so a
 * model must be set before related assets arrive.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import androidx.lifecycle.MutableLiveData

import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItemsList
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AssetInfoUseCase {
    /**
     * These lateinit fields, including the ones below, throw UninitializedPropertyAccessException
     * if read before they are assigned.
     */
    private lateinit var assetDetailsUseCase: AssetDetailsUseCase
    private lateinit var assetRepository: AssetRepository
    private lateinit var contentItemMapper: AssetModelContentItemMapper
    private lateinit var playableItemMapper: AssetModelPlayableItemMapper
    private lateinit var availabilityMapper: AssetAvailabilityMapper
    private lateinit var uiModelMapper: AssetUiModelMapper
    private lateinit var userSessionState: IUserSessionState

    /**
     * Read by requestRelatedAsset, so it must be assigned before that call.
     */
    private lateinit var assetUuid: String
    private var assetModel: AssetModel? = null

    private lateinit var assetModelLiveData: MutableLiveData<AssetModel>
    private lateinit var relatedAssetsLiveData: MutableLiveData<List<Any>>

    /**
     * Skipped entirely while assetModel is null. The field itself is not reassigned here, so a
     * later call starts again from the model stored by setAndPostAssetModel.
     */
    private fun updateRelatedAssets(related: List<Any>) {
        assetModel?.let {
            assetModelLiveData.n(it.copy(relatedAssets = related.toMutableList()))
            relatedAssetsLiveData.n(related)
        }
    }

    /**
     * Mutates the given model in place and returns that same instance, so it fits where a
     * two-argument combiner is expected.
     */
    private object SetPinCodeValid : (AssetModel, Boolean) -> AssetModel {
        override fun invoke(assetModel: AssetModel, isPinCodeValid: Boolean): AssetModel {
            assetModel.setPinCodeValid(isPinCodeValid)
            return assetModel
        }
    }

    /**
     * Only the first episode is consulted. The result is null for an empty list or when that
     * episode has no deviceTypePool.
     */
    private fun resolveDeviceTypePool(list: List<Episode>): String? {
        return list.firstOrNull()
            ?.deviceTypePool
            ?.let(availabilityMapper::mapSingle)
    }

    /**
     * The error is discarded, so a failed season request looks the same as a season with no
     * episodes.
     */
    private object EmptyEpisodesOnError : (Throwable) -> List<Episode> {
        override fun invoke(error: Throwable): List<Episode> {
            return emptyList()
        }
    }

    /**
     * prepare runs before the model is stored and emitted, so observers only receive a prepared
     * model.
     */
    private fun setAndPostAssetModel(assetModel: AssetModel) {
        assetModel.prepare()
        this.assetModel = assetModel
        assetModelLiveData.n(assetModel)
    }

    /**
     * The comparator orders episode lists by the seasonNumber of their first element; for example,
     * lists starting at season 3 and season 1 compare as 3 - 1 = 2. The predicate drops empty
     * lists before that point, so first() never runs on an empty list.
     */
    private fun requestEpisodesForSeasons(model: AssetModel): Single<AssetModel> {
        // Episodes are loaded per season; a failed season request yields an empty list
        return Flowable.fromIterable(model.seasons)
            .j { season ->
                assetRepository.getSeasonEpisodes(model.uuid, season.number, 0, 1000)
                    .Y()
                    .U(EmptyEpisodesOnError)
            }
            .z { it.isNotEmpty() }
            .a0 { o1, o2 -> o1.first().seasonNumber - o2.first().seasonNumber }
            .collectInto(PlayableItemsList(arrayListOf())) { list, episodes ->
                if (model.availability.isEmpty()) resolveDeviceTypePool(episodes)?.let { model.availability = it }

                // A LinkedHashMap keeps each season number in the order it was first seen. A list
                // holding episodes from seasons 1 and 2 fills both entries.
                val seasonNumberToEpisodes = LinkedHashMap<Int, MutableList<Episode>>()
                episodes.forEach {
                    seasonNumberToEpisodes.getOrPut(it.seasonNumber, { arrayListOf() }).add(it)
                }
                // Playable items from every list accumulate in one list, in arrival order.
                list.playableItems.addAll(playableItemMapper.mapList(episodes))

                // A season with no map entry is skipped. return@forEach only moves on to the next
                // season.
                model.seasons.forEach { season ->
                    val seasonEpisodes = seasonNumberToEpisodes[season.number] ?: return@forEach
                    season.episodes.addAll(contentItemMapper.mapList(seasonEpisodes))
                }
            }
            .flatMap { list ->
                val hasNoEpisodes = model.seasons
                    .any { season -> season.episodes.isEmpty() }

                // Any season left without episodes is treated as a server error
                if (hasNoEpisodes) {
                    // For example, with seasons 1 and 2, a failed season-2 request gives an empty
                    // list that is filtered out. Season 2 then stays empty and the whole Single
                    // fails.
                    return@flatMap Single.error(General.ServerError)
                }

                // The caller's model is mutated and that same instance is returned.
                model.playableItemsByType[Asset.AssetType.EPISODE] = list

                return@flatMap Single.just(model)
            }
    }

    /**
     * Authentication is read when the mapping runs. The first callback ignores its argument and
     * posts an empty list, so observers still get a value.
     */
    private fun requestRelatedAsset() {
        assetDetailsUseCase.loadRelatedAssets(assetUuid)
            .K { uiModelMapper.mapRelatedAssets(it, userSessionState.isAuthenticated()) }
            .subscribeOn(Schedulers.c())
            .subscribeBy(
                { updateRelatedAssets(emptyList()) },
                { updateRelatedAssets(it) }
            )
    }

    /**
     * For an EPISODE, the details of its parent asset are requested instead. Any other type passes
     * through unchanged.
     */
    private inner class ResolveEpisodeParent : (AssetDetailsUseCase.AssetDetails) -> SingleSource<*> {
        override fun invoke(it: AssetDetailsUseCase.AssetDetails): SingleSource<*> {
            return when (it.asset.type) {
                Asset.AssetType.EPISODE -> assetDetailsUseCase.requestAssetInfo(it.asset.parentAssetId)
                else -> Single.just(it)
            }
        }
    }

    private inner class BuildAssetModel : (AssetDetailsUseCase.AssetDetails) -> AssetModel {
        override fun invoke(details: AssetDetailsUseCase.AssetDetails): AssetModel {
            val asset = details.asset
            val info = details.assetInfo
            val related = details.relatedAssets

            return uiModelMapper.mapAsset(asset, related, userSessionState.isAuthenticated(), info)
        }
    }

    /**
     * A model without seasons skips episode loading entirely.
     */
    private inner class RequestSeasonsIfAny : (AssetModel) -> SingleSource<*> {
        override fun invoke(model: AssetModel): SingleSource<*> {
            val seasons = model.seasons
            return when {
                seasons.isEmpty() -> Single.just(model)
                else -> requestEpisodesForSeasons(model)
            }
        }
    }

    /**
     * The model is stored before related assets are requested, so updateRelatedAssets has a model
     * to copy.
     */
    private inner class AssetModelHandler {
        fun handleAssetModel(model: AssetModel) {
            setAndPostAssetModel(model)
            requestRelatedAsset()
        }
    }
}
