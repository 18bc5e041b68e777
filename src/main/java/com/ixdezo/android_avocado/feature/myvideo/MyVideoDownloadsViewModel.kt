/*
 * Turns the download repository's stream of download items into screen states and handles download
 * actions and deletions for the My Video downloads tab. Each emission first updates the
 * occupied-storage figures, then is sorted, filtered for kids profiles, mapped to UI models and
 * wrapped as Content or Empty before being posted to stateLiveData. One-shot UI actions such as
 * opening download settings or showing a snackbar go through uiEvents. The init block binds
 * AvailabilityResolver to failureEvent and uiEvents, so its results surface through the same
 * channel. The storageInfos field is written and read within one emission, which keeps the storage
 * figures in step with the items shown.
 */
package com.ixdezo.android_avocado.feature.myvideo

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper
import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel
import com.ixdezo.android_avocado.feature.myvideo.selection.DownloadSelectionItem
import ui.events.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.event3.ScreenEvent
import com.ixdezo.android.core.navigation.ActionEvent
import timber.log.Timber
import analytics.Source

class MyVideoDownloadsViewModel(
    private val downloadsRepository: DownloadRepository,
    private val storageCalculator: StorageCalculator,
    private val resourcesProvider: ResourcesProvider,
    private val authRepository: AuthRepository,
    private val downloadUIMapper: DownloadUiModelMapper,
    private val availabilityResolver: AvailabilityResolver,
    private val downloadUseCase: DownloadUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * The screen shows LoadingState until the first emission, Empty when there is nothing to list,
     * and Content with the mapped items plus the storage figures.
     */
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

    private val uiEvents = SingleLiveEvent<ActionEvent>()

    private val stateLiveData = MutableLiveData<DownloadsState>(DownloadsState.LoadingState)

    /**
     * Holds the storage figures from the latest emission; doOnNext sets it before
     * buildContentState reads it for the same list.
     */
    private var storageInfos: List<Any> = emptyList()

    /**
     * The subscription starts before the resolver is bound, but emissions arrive asynchronously on
     * the io scheduler.
     */
    init {
        loadDownloads()

        availabilityResolver.bindLiveData(failureEvent, uiEvents)
    }

    private fun loadDownloads() {
        downloadsRepository.observeAllDownloadItems()
            .subscribeOn(Schedulers.io())
            .doOnNext { items ->
                storageInfos = storageCalculator.calculateOccupiedSpace(items)
            }
            .map { items -> items.sortedWith(DownloadsComparator()) }
            .map { items -> filterForKids(items) }
            .map { items -> downloadUIMapper.mapList(items) }
            .map { items -> buildContentState(items) }
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    stateLiveData.postValue(it)
                    hideProgress()
                },
                {
                    hideProgress()
                    Timber.d(it)
                }
            )
            .also { it.addTo(disposables) }
    }

    // A kids profile only sees downloads meant for kids
    private fun filterForKids(items: List<DownloadItem>): List<DownloadItem> {
        // isKidsProfile is checked once per item; for a non-kids profile every item passes.
        return items.filter { downloadItem ->
            if (isKidsProfile()) {
                downloadItem.asset.subscriberTypes.contains(Asset.SubscriberType.KIDS)
            } else {
                true
            }
        }
    }

    /**
     * The placeholder uses the empty-download string and an empty image URL.
     */
    private fun buildEmptyState(): DownloadsState.Empty {
        return DownloadsState.Empty(
            items = listOf(
                MyVideoDefaultContentAreaModel(
                    description = resourcesProvider.getStringOrEmpty(R.string.empty_download_title),
                    imageUrl = ""
                )
            )
        )
    }

    private fun buildContentState(items: List<Any>): DownloadsState {
        // A logged-out user gets the empty state even when downloads exist; a logged-in kids
        // profile whose items are all filtered out also gets it.
        return if (authRepository.isLoggedIn() && items.isNotEmpty()) {
            DownloadsState.Content(
                items = items,
                storageInfos = storageInfos
            )
        } else {
            buildEmptyState()
        }
    }

    fun isKidsProfile(): Boolean {
        return userSessionState2.isKidsProfile()
    }

    fun getUiEvents(): SingleLiveEvent<ActionEvent> {
        return uiEvents
    }

    fun getStateLiveData(): MutableLiveData<DownloadsState> {
        return stateLiveData
    }

    /**
     * The resolver decides whether the action can go ahead; if it runs the lambda, the screen gets
     * a DownloadSettingEvent with the asset's id, type and title. Setting uiEvents.value requires
     * the main thread.
     */
    fun onDownloadAction(
        assetId: String,
        assetType: Asset.AssetType,
        assetTitle: String,
        downloadState: DownloadState
    ) {
        availabilityResolver.resolveDownloadAction(
            assetId = assetId,
            downloadState = downloadState
        ) {
            uiEvents.value = ScreenEvent.DownloadSettingEvent(
                assetId = assetId,
                assetType = assetType,
                assetTitle = assetTitle
            )
        }
    }

    fun showDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure) {
        // Only the id and failure reach the resolver, which decides how the error is shown.
        availabilityResolver.tryResolveDownloadError(
            assetId = assetId,
            failure = failure
        )
    }

    fun removeAllDownloads() {
        downloadUseCase.pauseAllDownloads()
        uiEvents.value = ScreenEvent.ShowSnackBarEvent(
            snackBarType = SnackBarType.DELETE_SUCCESS
        )
    }

    /**
     * Each selected item is removed by its uuid and asset type, then one success snackbar is sent
     * for the whole batch, even when the list is empty.
     */
    fun removeDownloads(downloads: List<DownloadSelectionItem>) {
        downloads.forEach {
            downloadUseCase.removeDownload(it.uuid, it.assetType)
        }
        uiEvents.value = ScreenEvent.ShowSnackBarEvent(
            snackBarType = SnackBarType.DELETE_SUCCESS
        )
    }

    fun trackEpisodeClick(episodeTitle: String?, episodeId: String?) {
        // Nothing is tracked unless both title and id are present.
        if (episodeTitle == null || episodeId == null) return

        analyticsManager.firebaseTracker
            .setSource(Source.ContentArea(id = "", name = "MyVideoDownloads"))
            .setContent(
                Content(
                    id = episodeId,
                    name = episodeTitle,
                    type = Content.Type.Episode
                )
            )
            .emit()
    }

    // Orders downloads by descending sort key
    class DownloadsComparator : Comparator<DownloadItem> {
        /**
         * Passing o2 first reverses the natural order: added timestamps 200 and 100 give
         * compareValues(200, 100) > 0, so the item added at 200 comes first.
         */
        override fun compare(o1: DownloadItem, o2: DownloadItem): Int {
            return compareValues(o2.download.addedTimestamp, o1.download.addedTimestamp)
        }
    }
}
