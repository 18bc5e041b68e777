/*
 * Supplies a series' episodes grouped into seasons, each episode's download state, the selected
 * season number and one-off screen events. The owner must register it as a lifecycle observer:
 * each ON_START loads data and attaches to subscription callbacks, and each ON_STOP detaches them
 * and drops the loading subscriptions. Online, seasons come from the asset repository, are grouped
 * and sorted into seasonsLiveData, and their download states are then merged in from local
 * downloads. Offline, seasons are rebuilt from downloaded episodes alone on every download change.
 * Views read one season at a time through transformSeasons and react to actionEvents.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.downloads.DownloadRepository
import app.downloads.data.DownloadTag
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.EpisodeModel
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.SeasonWithEpisodeModel
import app.event3.ScreenEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.asset.AssetRepository
import app.download.DownloadSelectionItem
import analytics.Source
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import timber.log.Timber
import app.analytics4.ContentSourceRegistry

class SeasonViewModel(
    savedStateHandle: SavedStateHandle,
    private val downloadsRepository: DownloadRepository,
    private val assetRepository: AssetRepository,
    private val downloadStateMapper: DownloadStateMapper,
    private val analyticsManager: AnalyticsManager,
    private val availabilityResolver: AvailabilityResolver,
    private val downloadUseCase: DownloadUseCase,
    private val profileRepository: ProfileRepository,
    private val seasonDataHolder: SeasonDataHolder,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    baseViewModelArgsHolder: BaseViewModelArgs
) :
    BaseViewModel(baseViewModelArgsHolder),
    LifecycleEventObserver,
    GlobalNavigationActionObserver<CallbackAction> {

    /**
     * Supplies the series id and the offline flag used by every load, download and analytics call
     * below.
     */
    private val seasonSavedState = AllSeasonsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The same MutableLiveData instance that seasonDataHolder holds, so values written through the
     * holder reach observers of getSeasonSourceLiveData; nothing in this class writes to it.
     */
    private val seasonSource: MutableLiveData<List<SeasonWithEpisodeModel>> = seasonDataHolder.seasonData
    /**
     * Starts as an empty list rather than null, so transformSeasons can answer before any load
     * finishes.
     */
    private val seasonsLiveData = MutableLiveData<List<SeasonWithEpisodeModel>>(emptyList())
    private val actionEvents = SingleLiveEvent<Any>()
    private val selectedSeason = MutableLiveData(0)
    /**
     * Kept apart from the base disposables, to which it is added, so ON_STOP can clear only the
     * loading subscriptions. clear() leaves it reusable for the next ON_START, where dispose()
     * would not.
     */
    private val fetchDisposables = CompositeDisposable().also { disposables.add(it) }

    init {
        // The resolver gets both streams here, before any download action or error is routed
        // through it.
        availabilityResolver.bindLiveData(failureEvent, actionEvents)
    }

    private fun fetchData() {
        Timber.d(" fetchData: $this")
        // Offline output needs no later merge, because each emission already carries the download
        // states. Online output is static, so subscribeDownloads is started afterwards to keep its
        // states current.
        if (isOfflineMode()) {
            // Offline mode: seasons are built from the locally downloaded episodes
            observeEpisodeDownloads()
                .doOnNext { handleOfflineEpisodes(it) }
                .map { sortSeasons(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { seasonsLiveData.postValue(it) }, onError = { Timber.e(it) })
                .addTo(fetchDisposables)
        } else {
            // concatMapSingle inside loadEpisodes keeps seasons in the series' order, but the
            // result is sorted by season number anyway, so a series listing season 2 before season
            // 1 still shows 1 first.
            loadEpisodes(currentAssetId())
                .subscribeOn(Schedulers.io())
                .map { groupEpisodesBySeason(it).sortedBy { season -> season.number } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = ::setSeasonsAndRefresh, onError = { Timber.e(it) })
                .addTo(fetchDisposables)
        }
    }

    /**
     * Every season of the series, in the series' season order, each loaded page by page as the
     * season screen does.
     */
    private fun loadEpisodes(assetId: String) = assetRepository.getAsset(assetId)
        .flatMapObservable { asset -> Observable.fromIterable((asset as? Series)?.seasons.orEmpty()) }
        .concatMapSingle { season -> assetRepository.getSeasonEpisodes(assetId, season.number, 0, 1000) }
        .reduce(emptyList<Episode>()) { all, episodes -> all + episodes }

    /**
     * Anything other than a SeriesDownloadItem, including no download at all, becomes an empty
     * list. Offline, that empty list triggers the logout event.
     */
    private fun observeEpisodeDownloads() = downloadsRepository.observeAssetDownloads(currentAssetId(), Asset.AssetType.SERIES)
        .map { (it as? SeriesDownloadItem)?.downloadedEpisodes.orEmpty() }

    private fun registerCallbacks() {
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    private fun unregisterCallbacks() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    // Keeps the download state of the shown episodes in sync with the local downloads
    private fun subscribeDownloads() {
        // Keys are episode uuids. If two downloads share a uuid, associate keeps the last one.
        observeEpisodeDownloads()
            .map { downloads -> downloads.associate { it.asset.uuid to downloadStateMapper.mapSingle(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { map -> updateSeasonDownloadStates(map) }, onError = { Timber.e(it) })
            .addTo(fetchDisposables)
    }

    private fun groupDownloadsBySeason(items: List<EpisodeDownloadItem>) = items
        .groupBy { it.episode.seasonNumber }
        .map { season ->
            val seasonNumber = season.key
            // Every season gets the series id as its assetId, not a per-season id.
            val seasonId = currentAssetId()
            val episodes = season.value.map { EpisodeModel(it.episode, downloadStateMapper.mapSingle(it)) }
            SeasonWithEpisodeModel(seasonId, seasonNumber, episodes)
        }

    /**
     * Uses value rather than postValue because this runs on the main thread. Each online fetch
     * starts a fresh download subscription; earlier ones are gone after the ON_STOP clear.
     */
    private fun setSeasonsAndRefresh(seasons: List<SeasonWithEpisodeModel>) {
        seasonsLiveData.value = seasons
        subscribeDownloads()
    }

    /**
     * Runs in doOnNext on the io thread, hence postValue. An empty download list, for example
     * after the last episode is deleted, sends LogoutEvent instead of showing empty seasons.
     */
    private fun handleOfflineEpisodes(items: List<EpisodeDownloadItem>) {
        Timber.d("offlineEpisode : ${items.size}")
        if (items.isEmpty()) {
            actionEvents.postValue(ScreenEvent.LogoutEvent)
        }
    }

    private fun sortSeasons(items: List<EpisodeDownloadItem>) =
        groupDownloadsBySeason(items).sortedBy { it.number }

    fun getActions(): SingleLiveEvent<Any> = actionEvents
    fun getSeasons(): MutableLiveData<List<SeasonWithEpisodeModel>> = seasonsLiveData
    fun getSeasonSourceLiveData(): MutableLiveData<List<SeasonWithEpisodeModel>> = seasonSource
    fun getSelectedSeasonLiveData(): LiveData<Int> = selectedSeason
    fun hasNoProfile(): Boolean = profileRepository.getUser() == null

    /**
     * A missing parentAssetId becomes an empty string, which is still passed to the repositories.
     */
    private fun currentAssetId() = seasonSavedState.parentAssetId ?: ""
    private fun isOfflineMode() = seasonSavedState.downloadMode

    /**
     * Re-emits on every change of seasonsLiveData. If season 3 is asked for while only seasons 1
     * and 2 exist, an empty season 3 is emitted, so observers always get a non-null model.
     */
    fun transformSeasons(numberSeason: Int): LiveData<SeasonWithEpisodeModel> = seasonsLiveData.switchMap { foundSeasons ->
        val foundSeason = foundSeasons.find { it.number == numberSeason } ?: SeasonWithEpisodeModel(
            assetId = currentAssetId(),
            number = numberSeason,
            episodes = emptyList()
        )
        MutableLiveData(foundSeason)
    }

    private fun groupEpisodesBySeason(episodes: List<Episode>) = episodes.groupBy { it.seasonNumber }
        .map { season ->
            val seasonNumber = season.key
            val parentAssetId = currentAssetId()
            val episodes = season.value.map { episode -> EpisodeModel(episode, downloadStateFor(episode)) }

            SeasonWithEpisodeModel(
                assetId = parentAssetId,
                number = seasonNumber,
                episodes = episodes,
            )
        }

    /**
     * The default state used before any download state is known, and again when an episode's
     * download disappears from the map.
     */
    private fun downloadStateFor(episode: Episode): DownloadState = when {
        episode.isDownloadable -> DownloadState.Idle
        else -> DownloadState.Unavailable
    }

    /**
     * An episode with no entry in states falls back to its default. A deleted download therefore
     * returns to Idle, or to Unavailable if the episode is not downloadable.
     */
    private fun updateSeasonDownloadStates(states: Map<String, DownloadState>) {
        val seasons = seasonsLiveData.value ?: return

        // The seasons are flattened and regrouped. groupBy keeps first-appearance order, so the
        // already sorted season order survives without sorting again. A season with no episodes
        // disappears from the result.
        seasons.flatMap { it.episodes }.map { episode ->
            episode.copy(downloadState = states[episode.episode.uuid] ?: downloadStateFor(episode.episode))
        }
            .groupBy(
                keySelector = { it.episode.seasonNumber },
                valueTransform = { it },
            )
            .map { (seasonNumber, episodes) ->
                SeasonWithEpisodeModel(assetId = currentAssetId(), number = seasonNumber, episodes = episodes)
            }
            .let {
                // Runs on the main thread, so the value is applied immediately.
                seasonsLiveData.value = it
            }
    }

    /**
     * postValue lets this be called from a thread other than the main thread.
     */
    override fun handleAction(action: CallbackAction) {
        actionEvents.postValue(action)
    }

    fun setSelectedSeason(value: Int) {
        selectedSeason.value = value
    }

    fun onDownloadClicked(
        assetId: String,
        assetType: Asset.AssetType,
        assetTitle: String,
        downloadState: DownloadState
    ) {
        // The download request is emitted only if the resolver invokes this lambda.
        availabilityResolver.resolveDownloadAction(assetId, currentAssetId(), downloadState, isOfflineMode()) {
            emitDownloadRequest(assetId, assetType, assetTitle)
        }
    }

    private fun emitDownloadRequest(assetId: String, assetType: Asset.AssetType, title: String) {
        // Setting value directly requires the main thread.
        actionEvents.value = ScreenEvent.DownloadSettingEvent(assetId, assetType, title)
    }

    fun deleteDownloads(downloads: List<DownloadSelectionItem>, isSerialSelected: Boolean) {
        val foundSeason = seasonsLiveData.value

        // Removes the whole series only when the series is selected and exactly one season is
        // loaded. In every other case, each selected item is removed by its own uuid and type.
        if (isSerialSelected && foundSeason != null && foundSeason.size == 1) {
            downloadUseCase.removeDownload(foundSeason[0].assetId, Asset.AssetType.SERIES)
        } else {
            downloads.forEach {
                downloadUseCase.removeDownload(it.getUuid(), it.assetType)
            }
        }
        // The success snackbar is set as soon as the removal calls return, whichever branch ran.
        actionEvents.value = ScreenEvent.ShowSnackBarEvent(SnackBarType.DELETE_SUCCESS)
    }

    fun onDownloadError(failure: Failure) {
        Timber.tag(DownloadTag.getDownloadTag()).d("onDownloadError: $failure")
        availabilityResolver.tryResolveDownloadError(currentAssetId(), currentAssetId(), failure)
    }

    /**
     * Each ON_START runs fetchData again and adds new subscriptions to fetchDisposables; ON_STOP
     * detaches the callback navigator and clears those subscriptions.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Detaching before clearing stops callback actions from arriving while no
                // subscriptions are active.
                unregisterCallbacks()
                fetchDisposables.clear()
            }
            Lifecycle.Event.ON_START -> {
                // Data loading starts before callbacks are attached. Each start rebuilds
                // seasonsLiveData from scratch.
                fetchData()
                registerCallbacks()
            }
            else -> return
        }
    }

    fun trackEpisodeClick(episodeId: String?, episodeName: String?) {
        // If either the id or the name is null, the click is not logged.
        if (episodeId == null || episodeName == null) return

        analyticsManager.logContentLoad(
            Content(episodeId, episodeName, Content.Type.Episode),
            Source.ContentArea(currentAssetId(), "Seasons")
        )
    }

    fun analyticsContentFor(event: ScreenEvent.DownloadSettingEvent): String {
        val content = Content(event.assetId, event.assetTitle, Content.Type.fromAssetType(event.assetType))
        val key = content.id
        // Registers both the source and the content under the content's id, which is the asset id.
        // The caller gets that key back to find the entry later.
        ContentSourceRegistry.run {
            putSource(key, Source.ContentArea(key, content.name))
            putContent(content)
        }
        return key
    }
}
