package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker
import app.content3.AssetRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import asset.mapping.AssetModelMapper
import asset.mapping.ContentItemMapper
import asset.mapping.DevicePoolLabelMapper
import asset.mapping.PlayableItemMapper
import model.AssetModel
import model.AssetPageModel
import app.asset2.PlayableItemQueue
import model.Season
import app.assetstate.BaseAssetStateManager

class AssetInfoStateManager(
    pinCodeStatusUseCase: PinProtectionChecker,
    private val offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
    private val assetDetailsUseCase: AssetDetailsLoader,
    private val assetRepository: AssetRepository,
    private val contentItemMapper: ContentItemMapper,
    private val playableItemMapper: PlayableItemMapper,
    private val assetAvailabilityMapper: DevicePoolLabelMapper,
    private val assetUiModelMapper: AssetModelMapper,
    private val getAssetPageConfigUseCase: LiteModeConfigReader,
) : BaseAssetStateManager(pinCodeStatusUseCase) {
    private fun requestRelatedAssets() {
        val configRemote = getAssetPageConfigUseCase.relatedConfig
        // When disabled by remote config, no request is made and the model keeps its mapped
        // related list.
        if (!configRemote.enabled) return

        assetDetailsUseCase
            .getRelatedAssets(assetId, configRemote.limit)
            .map(::mapRelatedAssets)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::handleRelatedError,
                onSuccess = ::handleRelatedSuccess
            )
    }

    private fun mapRelatedAssets(assetInfoList: List<AssetAuxInfo.ContentItem>): List<AssetAuxInfo.ContentItem> =
        assetUiModelMapper.toPreviews(assetInfoList)

    /**
     * A failed request still posts an update, with an empty related list.
     */
    private fun handleRelatedError(it: Throwable) =
        updateRelatedAssets(emptyList(), AssetModelUpdateReason.RELATED_REQUEST)

    private fun handleRelatedSuccess(list: List<AssetAuxInfo.ContentItem>) =
        updateRelatedAssets(list, AssetModelUpdateReason.RELATED_REQUEST)

    private fun updateRelatedAssets(
        list: List<AssetAuxInfo.ContentItem>,
        reason: AssetModelUpdateReason
    ) {
        // Nothing is posted until a model has been loaded; the related list replaces the previous
        // one.
        val assetModel = ((assetModel ?: return) as AssetModel).copy(related = list.toMutableList())

        postAssetModel(assetModel, reason)
    }

    private fun fillEpisodesFromSeasons(model: AssetModel, map: Map<Int, List<Episode>>): Single<AssetModel> =
        Single.fromCallable {
            fillEpisodesInModel(model, map)
        }

    private fun fillEpisodesInModel(model: AssetModel, map: Map<Int, List<Episode>>): AssetModel {
        // Device availability is taken from the episodes only when the model has no image link.
        if (model.imageLink.isEmpty()) {
            // Take the device availability from the first season that has episodes
            map.values.firstOrNull { it.isNotEmpty() }
                ?.let { episodes -> resolveDeviceType(episodes) }
                ?.let { deviceAvailability -> model.deviceAvailability = deviceAvailability }
        }

        // The queue holds every episode in ascending season order, because the sorted pairs were
        // put into an insertion-ordered map.
        model.playableQueues[Asset.AssetType.EPISODE] =
            PlayableItemQueue(playableItemMapper.mapList(map.values.flatten()).toMutableList())
        model.seasons.forEach { season ->
            map[season.number]?.let { episodes ->
                season.episodes.clear()
                season.episodes.addAll(contentItemMapper.mapList(episodes))
            }
        }
        return model
    }

    private fun updateEpisodeProgress() {
        if (assetModel?.assetType != Asset.AssetType.EPISODE) return
        val playableItem = assetModel?.playableItem ?: return
        // An item without season and episode numbers is treated as season 1, episode 1.
        val seasonAndEpisodeNumber = playableItem.seasonAndEpisodeNumber ?: Pair(1, 1)

        val season = (assetModel as AssetModel).seasons
            .firstOrNull { it.number == seasonAndEpisodeNumber.first }
            ?: return

        val episodes = season.episodes
        val index = episodes.indexOfFirst { it.episodeNumber == seasonAndEpisodeNumber.second }

        // Progress is a percentage of the duration, e.g. 90 s watched of 360 s gives 25.
        val progressPercent = playableItem.lastPositionSec * 100 / playableItem.durationSec
        episodes[index] = episodes.elementAt(index).copy(progress = progressPercent)
    }

    // Fails when any season is left without episodes
    private fun validateSeasonsHaveEpisodes(model: AssetModel): Single<AssetModel> {
        model.seasons.forEach { season ->
            if (season.episodes.isEmpty()) {
                // A season with no fetched episodes keeps what the mapper gave it. If that is
                // empty, the whole load fails with a server error.
                return Single.error(General.ServerError())
            }
        }
        return Single.just(model)
    }

    private fun resolveDeviceType(list: List<Episode>) =
        list.firstOrNull()?.deviceTypePool?.let(assetAvailabilityMapper::label)

    /**
     * Loads at most 1000 episodes from offset 0. A failed request counts as an empty list, which
     * is then filtered out before filling.
     */
    private fun requestEpisodesForSeason(model: AssetModel, season: Season): Single<Pair<Int, List<Episode>>> =
        assetRepository.loadEpisodes(model.uuid, season.number, 0, 1000)
            .onErrorReturnItem(emptyList())
            .map { episodes -> season.number to episodes }

    private fun loadAssetDetails(assetId: String): Single<AssetModel> =
        assetDetailsUseCase.getAssetDetails(assetId)
            .subscribeOn(Schedulers.io())
            .flatMap { assetDetail ->
                if (assetDetail.asset.type == Asset.AssetType.EPISODE) {
                    // An episode's details page is built from its parent asset, so the whole
                    // series with its seasons is loaded.
                    assetDetailsUseCase.getAssetDetails(assetDetail.asset.parentAssetId)
                } else {
                    Single.just(assetDetail)
                }
            }
            .map { (asset, additionalInfo, relatedAssets) ->
                assetUiModelMapper.toModel(asset, relatedAssets, additionalInfo)
            }
            .flatMap { model ->
                if (model.seasons.isEmpty()) {
                    Single.just(model)
                } else {
                    // Seasons are requested concurrently, and results may arrive in any order, so
                    // they are sorted by season number before filling.
                    Flowable.fromIterable(model.seasons)
                        .flatMapSingle {
                            requestEpisodesForSeason(model, it)
                        }
                        .filter { (_, episodes) ->
                            episodes.isNotEmpty()
                        }
                        .toList()
                        .map { seasonPairs ->
                            seasonPairs.sortedBy { (number, _) -> number }
                        }
                        .flatMap { seasonPairs ->
                            fillEpisodesFromSeasons(model, seasonPairs.toMap())
                        }
                        .flatMap(::validateSeasonsHaveEpisodes)
                        .subscribeOn(Schedulers.io())
                }
            }
            .doOnSuccess(::onOnlineAssetLoaded)

    private fun loadOfflineAssetDetails(assetId: String): Single<AssetPageModel> =
        offlineAssetDetailsUseCase.getAssetDetail(assetId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onOfflineAssetLoaded)
            .map { it }

    private fun onOnlineAssetLoaded(model: AssetModel) {
        updateAssetModel(model, AssetModelUpdateReason.ONLINE_REQUEST)
        // Related assets are fetched only after an online load, never for offline assets.
        requestRelatedAssets()
    }

    private fun onOfflineAssetLoaded(model: AssetModel) {
        updateAssetModel(model, AssetModelUpdateReason.OFFLINE_REQUEST)
    }

    override fun requestAssetInfo(
        assetId: String,
        isOfflineAsset: Boolean,
        forceUpdate: Boolean,
        type: Asset.AssetType?,
    ): Single<AssetPageModel> {
        // Reload when forced, when the offline flag differs from the mode recorded in isStarted,
        // or when another asset is asked for; otherwise the current state is returned as is.
        return if (forceUpdate || isStarted != isOfflineAsset || assetModel?.uuid != assetId) {
            setAssetId(assetId)
            if (isOfflineAsset) {
                // Marks offline mode, so a later online request for the same asset fails the
                // isStarted check above and reloads.
                isStarted = true
                loadOfflineAssetDetails(assetId)
            } else {
                val loadAssets = loadAssetDetails(assetId)
                pinCodeStatus.resolvePinProtection(loadAssets).map { it }
            }
        } else {
            Single.just(mutableState.value)
        }
    }

    override fun updateAuxInfo(type: AssetAuxInfo.DataType?) {
        // Episode progress is refreshed before the playable content type is updated.
        updateEpisodeProgress()
        updatePlayableContentType(type)
    }
}
