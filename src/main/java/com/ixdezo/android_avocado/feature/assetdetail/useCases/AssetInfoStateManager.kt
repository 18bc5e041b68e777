/*
 * Builds and keeps the asset-detail state for one asset, loaded online, offline or as a sport
 * event, and posts each result through the inherited state manager. requestAssetInfo decides
 * whether a reload is needed. An online load reads the asset, or the parent of an episode, maps it
 * to a UI model, fetches episodes for every season concurrently, fills them into the model and
 * fails the load if any season stays empty. Only after a successful online load is stored does the
 * related-assets request start, and its result is copied into the stored model. updateAuxInfo
 * writes the current episode's progress before switching the playable content type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItemsList
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase
import com.ixdezo.config.firebase.model.lite_mode.RelatedConfig
import com.brimetec.domain.navigation.AssetId
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.assetstate.BaseAssetStateManager

/**
 * The assetModel, assetId, started, mutableState and pinCodeStatusUseCase used below are inherited
 * from BaseAssetStateManager.
 */
class AssetInfoStateManager(
    private val assetDetailsUseCase: AssetDetailsUseCase,
    private val eventInfoUseCase: EventInfoUseCase,
    private val offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
    pinCodeStatusUseCase: PinCodeStatusUseCase,
    private val assetRepository: AssetRepository,
    private val contentItemMapper: AssetModelContentItemMapper,
    private val playableItemMapper: AssetModelPlayableItemMapper,
    private val assetAvailabilityMapper: AssetAvailabilityMapper,
    private val assetUiModelMapper: AssetUiModelMapper,
    private val userSessionState: IUserSessionState,
) : BaseAssetStateManager(pinCodeStatusUseCase) {
    /**
     * Fetches related assets for the stored assetId in the background and posts the model again
     * with reason RELATED_REQUEST, on both success and error.
     */
    private fun requestRelatedAssets() {
        // No remote config reaches this manager, so the related config's defaults apply.
        val configRemote = RelatedConfig()
        // When disabled, no request is made, and related keeps whatever mapAsset put there.
        if (!configRemote.enabled) return

        assetDetailsUseCase
            .getRelatedAssets(assetId.value, configRemote.limit)
            .map(::mapRelatedAssets)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::handleRelatedError,
                onSuccess = ::handleRelatedSuccess
            )
    }

    /**
     * Authentication is read when the response arrives, not when the request starts.
     */
    private fun mapRelatedAssets(assetInfoList: List<Asset>): List<VodPreview> =
        assetUiModelMapper.mapRelatedAssets(assetInfoList, userSessionState.isAuthenticated())

    /**
     * A failed request clears related instead of keeping earlier items, and the model is still
     * posted.
     */
    private fun handleRelatedError(error: Throwable) =
        updateRelatedAssets(emptyList(), AssetModelUpdateReason.RELATED_REQUEST)

    private fun handleRelatedSuccess(list: List<VodPreview>) =
        updateRelatedAssets(list, AssetModelUpdateReason.RELATED_REQUEST)

    private fun updateRelatedAssets(
        list: List<VodPreview>,
        reason: AssetModelUpdateReason
    ) {
        // With no stored model the update is dropped. Otherwise a copy holding a new mutable list
        // is posted, so the previous model instance is left unchanged.
        val assetModel = ((assetModel ?: return) as AssetModel).copy(related = list.toMutableList())

        postAssetModel(assetModel, reason)
    }

    /**
     * fromCallable defers the mutation until subscription, so it runs on the io scheduler set
     * further down the chain.
     */
    private fun fillEpisodesFromSeasons(model: AssetModel, map: Map<Int, List<Episode>>): Single<AssetModel> =
        Single.fromCallable {
            fillEpisodesInModel(model, map)
        }

    /**
     * Mutates and returns the same model. Map keys are season numbers. For example, {1: [e1, e2],
     * 2: [e3]} gives an EPISODE playable list of e1, e2, e3, and seasons 1 and 2 get their mapped
     * episodes. A season 3 that is absent from the map keeps its old episodes.
     */
    private fun fillEpisodesInModel(model: AssetModel, map: Map<Int, List<Episode>>): AssetModel {
        // Device availability is taken from the episodes only when the model has none.
        if (model.devicePool.isEmpty()) {
            // Take the device availability from the first season that has episodes
            map.values.firstOrNull { it.isNotEmpty() }
                ?.let { episodes -> resolveDeviceType(episodes) }
                ?.let { deviceAvailability -> model.devicePool = deviceAvailability }
        }

        model.playableItemsDictionary[Asset.AssetType.EPISODE] =
            PlayableItemsList(playableItemMapper.mapList(map.values.flatten()))
        // Seasons without a map entry are left as they were; validateSeasonsHaveEpisodes rejects
        // them later if they are empty.
        model.seasons.forEach { season ->
            map[season.number]?.let { episodes ->
                season.episodes.clear()
                season.episodes.addAll(contentItemMapper.mapList(episodes))
            }
        }
        return model
    }

    /**
     * Looks up the current episode by season and episode number, using season 1, episode 1 when
     * the item carries none. It then replaces that entry with a copy holding the watched percent;
     * for example, 600 s of 2400 s gives 600*100/2400 = 25.
     */
    private fun updateEpisodeProgress() {
        if (assetModel?.activePlayableContentType != Asset.AssetType.EPISODE) return
        val playableItem = assetModel?.getCurrentItem() ?: return
        val seasonAndEpisodeNumber = playableItem.seasonAndEpisodeNumber ?: Pair(1, 1)

        val season = (assetModel as AssetModel).seasons
            .firstOrNull { it.number == seasonAndEpisodeNumber.first }
            ?: return

        val episodes = season.episodes
        // A missing season or episode leaves the model unchanged.
        val index = episodes.indexOfFirst { it.episode == seasonAndEpisodeNumber.second }.takeIf { it >= 0 } ?: return

        val progressPercent = playableItem.lastPositionSec * 100 / playableItem.durationSec
        episodes[index] = episodes.elementAt(index).copy(progress = progressPercent)
    }

    // Fails when any season is left without episodes
    private fun validateSeasonsHaveEpisodes(model: AssetModel): Single<AssetModel> {
        model.seasons.forEach { season ->
            if (season.episodes.isEmpty()) {
                return Single.error(General.ServerError())
            }
        }
        return Single.just(model)
    }

    /**
     * Takes the first episode's device pool as the season's availability; gives null for an empty
     * list or a null pool.
     */
    private fun resolveDeviceType(list: List<Episode>) =
        list.firstOrNull()?.deviceTypePool?.let(assetAvailabilityMapper::mapSingle)

    /**
     * An error for one season becomes an empty list, so one failing season does not fail the whole
     * load. The season number is kept with the episodes because concurrent results may arrive in
     * any order.
     */
    private fun requestEpisodesForSeason(model: AssetModel, season: SeasonModel): Single<Pair<Int, List<Episode>>> =
        assetRepository.getSeasonEpisodes(model.uuid, season.number, 0, 1000)
            .onErrorReturnItem(emptyList())
            .map { episodes -> season.number to episodes }

    private fun loadAssetDetails(assetId: String): Single<AssetModel> =
        assetDetailsUseCase.getAssetDetails(assetId)
            .subscribeOn(Schedulers.io())
            .flatMap { assetDetail ->
                if (assetDetail.asset.type == Asset.AssetType.EPISODE) {
                    // For an episode, the parent's details are loaded instead, so the model
                    // describes the whole series.
                    assetDetailsUseCase.getAssetDetails(assetDetail.asset.parentAssetId)
                } else {
                    Single.just(assetDetail)
                }
            }
            .map { (asset, additionalInfo, relatedAssets) ->
                assetUiModelMapper.mapAsset(asset, relatedAssets, userSessionState.isAuthenticated(), additionalInfo)
            }
            .flatMap { model ->
                if (model.seasons.isEmpty()) {
                    Single.just(model)
                } else {
                    // Season requests run concurrently. Empty results are dropped and the rest are
                    // sorted by season number, so arrivals in the order 3, 1, 2 become 1, 2, 3.
                    // toMap keeps that order for the flattened EPISODE list.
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

    /**
     * Offline loads skip episode and related fetching; the result is stored with reason
     * OFFLINE_REQUEST.
     */
    private fun loadOfflineAssetDetails(assetId: String): Single<AssetModel> =
        offlineAssetDetailsUseCase.getAssetDetail(assetId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onOfflineAssetLoaded)
            .map { it }

    /**
     * The refresh must come first, because updateRelatedAssets copies the stored assetModel and
     * drops the update when none is set.
     */
    private fun onOnlineAssetLoaded(model: AssetModel) {
        refreshAssetModel(model, AssetModelUpdateReason.ONLINE_REQUEST)
        requestRelatedAssets()
    }

    private fun onOfflineAssetLoaded(model: AssetModel) {
        refreshAssetModel(model, AssetModelUpdateReason.OFFLINE_REQUEST)
    }

    override fun requestAssetInfo(
        id: AssetId,
        offline: Boolean,
        withDetails: Boolean,
        scope: Asset.AssetType?,
    ): Single<out BaseAssetModel?> {
        // Reload when asked for the details, when the offline flag differs from the mode recorded
        // in started, or when another asset is asked for; otherwise the current state is returned
        // as is.
        return if (withDetails || started != offline || assetModel?.uuid != id.value) {
            // Set before loading so that requestRelatedAssets, which runs after the online load,
            // uses this ID.
            assetId = id
            if (offline) {
                // Marks offline mode, so a later online request for the same asset fails the
                // started check above and reloads.
                started = true
                loadOfflineAssetDetails(id.value)
            } else if (scope == Asset.AssetType.SPORT_EVENT) {
                // An event is loaded as one, and its model is posted as it arrives.
                val loadEvent = eventInfoUseCase.requestEventInfo(id.value)
                    .doOnSuccess { refreshAssetModel(it, AssetModelUpdateReason.ONLINE_REQUEST) }
                // Events bypass loadAssetDetails, so no season episodes or related assets are
                // fetched for them.
                pinCodeStatusUseCase.checkPinCode(loadEvent)
            } else {
                val loadAssets = loadAssetDetails(id.value)
                // State changes happen in the doOnSuccess hooks, only once the caller subscribes
                // to the returned Single.
                pinCodeStatusUseCase.checkPinCode(loadAssets)
            }
        } else {
            // Nothing is reloaded or posted on this path.
            Single.just(mutableState.value)
        }
    }

    /**
     * Progress is written before updatePlayableContentType runs, so it goes to the item that was
     * current until this call.
     */
    override fun updateAuxInfo(type: AssetAuxInfo.DataType) {
        updateEpisodeProgress()
        updatePlayableContentType(type)
    }
}
