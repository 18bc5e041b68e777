package com.ixdezo.android_avocado.feature.myvideo

import androidx.lifecycle.MutableLiveData
import app.asset.AssetSource
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.base.AssetActionResolver
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageInfoProvider
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDownloadUseCase
import app.downloads.data.DownloadRepository
import ui.events.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.addTo
import mapping.SourceMapper
import app.mylibrary.ContentAreaModel
import app.offline3.DownloadState
import app.resources2.ResourceProvider
import app.event3.ScreenEvent
import app.download.DownloadSelectionItem
import timber.log.Timber
import analytics.Source

class MyVideoDownloadsViewModel(
    private val downloadsRepository: DownloadRepository,
    private val storageCalculator: DownloadStorageInfoProvider,
    private val resourcesProvider: ResourceProvider,
    private val authRepository: AuthRepository,
    private val downloadUIMapper: SourceMapper,
    private val availabilityResolver: AssetActionResolver,
    private val downloadUseCase: AssetDownloadUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    sealed class DownloadsState {

        object LoadingState : DownloadsState()

        data class Empty(
            val items: List<Any>
        ) : DownloadsState()

        data class Content(
            val items: List<Any>,
            val storageInfos: List<Any>
        ) : DownloadsState()
    }

    private val uiEvents = SingleLiveEvent<ScreenEvent>()

    /**
     * Starts as LoadingState, so observers see loading before the first emission arrives.
     */
    private val stateLiveData = MutableLiveData<DownloadsState>(DownloadsState.LoadingState)

    private var storageInfos: List<Any> = emptyList()

    init {
        loadDownloads()

        availabilityResolver.setLiveDataReferences(getFailureEvent(), uiEvents)
    }

    private fun loadDownloads() {
        // The storage info is taken from the full list, before the kids filter, so it covers every
        // download. It is stored in a field that buildContentState reads later in the same
        // emission, so this step must stay ahead of that map.
        downloadsRepository.observeDownloads()
            .subscribeOn(schedulerProvider2.io())
            .doOnNext { items ->
                storageInfos = storageCalculator.getStorageInfo(items)
            }
            .map { items -> items.sortedWith(DownloadsComparator()) }
            .map { items -> filterForKids(items) }
            .map { items -> downloadUIMapper.mapList(items) }
            .map { items -> buildContentState(items) }
            .observeOn(schedulerProvider2.io())
            .subscribe(
                {
                    stateLiveData.postValue(it)
                    networkMonitor.hideProgress()
                },
                {
                    // An error ends the stream. The last posted state stays on screen and later
                    // download changes are not observed.
                    networkMonitor.hideProgress()
                    Timber.d(it)
                }
            )
            .also { it.addTo(disposables) }
    }

    // A kids profile only sees downloads meant for kids
    private fun filterForKids(items: List<AssetSource>): List<AssetSource> {
        // The profile is checked per item. A non-kids profile keeps every item; a kids profile
        // keeps only items whose subscriber types include KIDS.
        return items.filter { assetSource ->
            if (isKidsProfile()) {
                assetSource.asset.subscriberTypes.contains(Asset.SubscriberType.KIDS)
            } else {
                true
            }
        }
    }

    private fun buildEmptyState(): DownloadsState.Empty {
        return DownloadsState.Empty(
            items = listOf(
                ContentAreaModel(
                    title = resourcesProvider.getStringOrEmpty(R.string.empty_download_title),
                    subtitle = ""
                )
            )
        )
    }

    private fun buildContentState(items: List<Any>): DownloadsState {
        // A signed-out user sees the empty state even when downloads exist. For example, three
        // stored items with isAuthorized() false still give Empty.
        return if (authRepository.isAuthorized() && items.isNotEmpty()) {
            DownloadsState.Content(
                items = items,
                storageInfos = storageInfos
            )
        } else {
            buildEmptyState()
        }
    }

    fun isKidsProfile(): Boolean {
        return userSessionState2.isKids()
    }

    fun getUiEvents(): SingleLiveEvent<ScreenEvent> {
        return uiEvents
    }

    fun getStateLiveData(): MutableLiveData<DownloadsState> {
        return stateLiveData
    }

    fun onDownloadAction(
        assetId: String,
        assetType: Asset.AssetType,
        assetTitle: String,
        downloadState: DownloadState
    ) {
        // The asset id doubles as the concurrency id. Whether and when the trailing lambda runs is
        // up to the resolver.
        availabilityResolver.startDownload(
            assetId = assetId,
            concurrencyId = assetId,
            selectedDownloadedState = downloadState,
            isFutureDownloaded = true
        ) {
            // Setting value directly requires the main thread.
            uiEvents.value = ScreenEvent.DownloadSettingEvent(
                assetId = assetId,
                assetType = assetType,
                title = assetTitle
            )
        }
    }

    fun showDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure) {
        availabilityResolver.resolvePurchaseFailureDefault(
            assetId = assetId,
            failure = failure
        )
    }

    fun removeAllDownloads() {
        downloadUseCase.removeAll()
        // The snack bar is posted as soon as the calls return; no result from them is checked
        // here.
        uiEvents.value = ScreenEvent.ShowSnackBarEvent(
            snackBarType = SnackBarType.DELETE_SUCCESS
        )
    }

    fun removeDownloads(downloads: List<DownloadSelectionItem>) {
        downloads.forEach {
            downloadUseCase.removeAssetDownloads(it.uuid, it.assetType)
        }
        // An empty list still shows the success snack bar.
        uiEvents.value = ScreenEvent.ShowSnackBarEvent(
            snackBarType = SnackBarType.DELETE_SUCCESS
        )
    }

    fun trackEpisodeClick(episodeTitle: String?, episodeId: String?) {
        // Both title and id are needed, or nothing is tracked.
        if (episodeTitle == null || episodeId == null) return

        analyticsManager.firebaseTracker
            .withSource(
                source = Source.ContentArea2(direction = "null", carouselName = "MyVideoDownloads")
            )
            .trackContent(
                content = Content(
                    episodeTitle,
                    episodeId,
                    Content.Type.Episode
                )
            )
    }

    // Orders downloads by descending sort key
    class DownloadsComparator : Comparator<AssetSource> {
        override fun compare(o1: AssetSource, o2: AssetSource): Int {
            // Arguments are swapped to get descending order. For example, keys 3, 7, 5 sort as 7,
            // 5, 3.
            return compareValues(o2.info.sortKey, o1.info.sortKey)
        }
    }
}
