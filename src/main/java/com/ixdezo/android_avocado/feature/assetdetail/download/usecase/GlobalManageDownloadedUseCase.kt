package com.ixdezo.android_avocado.feature.assetdetail.download.usecase

import anonymousaccess.DownloadAssetStatusChecker
import app.api.DownloadApi
import app.asset.AssetSource
import app.asset.Download
import app.asset.EpisodeDownloadItem
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import app.content3.AssetRepository
import app.downloads.data.DownloadRepository
import app.downloads.data.DownloadTag
import app.downloads.data.OfflineStorageController
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.a0
import kotlinx.coroutines.launch
import log.Logger
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver

class GlobalManageDownloadedUseCase(
    private val authProvider: AuthProvider,
    private val purchaseResolver: PurchaseResolver,
    private val downloadRepository: DownloadRepository,
    private val assetRepository: AssetRepository,
    private val downloadController: OfflineStorageController,
    private val downloadApi: DownloadApi,
    private val isDownloadAssetStatusAvailableUseCase: DownloadAssetStatusChecker
) : PurchaseResolver.PurchaseListener {
    /**
     * These subscriptions start as soon as the object is built, and this instance registers itself
     * as a purchase listener.
     */
    init {
        observeCompletedDownloads()
        purchaseResolver.addListener(this)
        authProvider.observeAuthState().subscribe(::handleAuthState)
    }

    /**
     * The flag is ignored; every request triggers a full resync of all download items.
     */
    override fun onPurchaseResult(requested: Boolean) {
        syncPurchaseStates()
    }

    private fun handleAuthState(authState: AuthState) {
        when (authState) {
            // Logging out or going anonymous stops every download, and logging in refreshes
            // purchase states.
            AuthState.SessionExpired, AuthState.Anonymous -> stopAllDownloads()
            AuthState.LoggedIn -> syncPurchaseStates()
        }
    }

    private fun stopAllDownloads() {
        // 3 is the logout stop reason
        downloadController.stopAll(3)
        Logger.tag(DownloadTag.get()).debug("Stopped all download: STOP_REASON_LOGOUT")
    }

    private fun syncPurchaseStates() {
        // When download status checking is disabled, purchase states are left as stored.
        if (isDownloadAssetStatusAvailableUseCase.isDownloadAssetStatusEnabled()) {
            downloadRepository.getDownloadItems()
                .y()
                .flatMapObservable { Observable.fromIterable(it) }
                .z(::updatePurchaseStateForItem)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = ::logPurchaseStateError,
                    onComplete = ::logPurchaseStateUpdated
                )
        }
    }

    private fun updatePurchaseStateForItem(downloadItem: AssetSource): Completable =
        assetRepository.loadAsset(
            downloadItem.asset.uuid,
            downloadItem.asset.type
        ).flatMapCompletable { asset ->
            Logger.tag(DownloadTag.get())
                .debug("Update PURCHASE_STATE for: ${asset.name}: ${asset.uuid}")

            // Other item types complete without being updated.
            when (downloadItem) {
                is MovieDownloadItem -> {
                    downloadRepository.updateDownload(
                        downloadItem.copy(
                            movie = (asset as Vod).apply {
                                // The freshly loaded asset replaces the stored movie, so the saved
                                // playback position is copied onto it. Otherwise it would reset.
                                lastLocationSec = downloadItem.movie.lastLocationSec
                            }
                        )
                    )
                }

                is SeriesDownloadItem -> {
                    downloadRepository.updateDownloadItem(
                        downloadItem.copy(
                            series = asset as Vod,
                            downloadedEpisodes = updateEpisodesPurchase(
                                downloadItem.downloadedEpisodes,
                                asset
                            )
                        )
                    )
                }

                else -> Completable.complete()
            }
        }

    private fun updateEpisodesPurchase(
        episodes: List<EpisodeDownloadItem>,
        parentAsset: Vod
    ): List<EpisodeDownloadItem> = episodes.map { episode ->
        Logger.tag(DownloadTag.get())
            .debug("Update PURCHASE_STATE for: ${episode.episode.parentAssetName} ${episode.episode.number}")

        // Only the episode's purchase fields change; info is passed through unchanged.
        EpisodeDownloadItem(
            episode = episode.episode.apply {
                // Episodes take their price and purchase flag from the parent series. apply
                // changes the existing episode object in place.
                minimalPriceProduct = parentAsset.minimalPriceProduct
                isPurchased = parentAsset.isPurchased
            },
            info = episode.info
        )
    }

    private fun logPurchaseStateUpdated() {
        Logger.tag(DownloadTag.get()).debug("Update PURCHASE_STATE finished")
    }

    private fun logPurchaseStateError(throwable: Throwable) {
        Logger.tag(DownloadTag.get()).warn("Update PURCHASE_STATE failed: $throwable")
    }

    private fun observeCompletedDownloads() {
        CoroutineScope(a0.b()).launch {
            // Each emission reports at most one download to the server: the newest one inside the
            // window. An empty list notifies nothing.
            downloadRepository
                .getDownloadsByStatus(DownloadStatus.COMPLETED)
                .m()
                .map { downloads ->
                    downloads.filter { download ->
                        isWithinLastSecond(download.lastUpdateTimestamp)
                    }
                }
                .map { downloads ->
                    downloads.sortedByDescending { it.lastUpdateTimestamp }
                }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { throwable ->
                        Logger.tag(DownloadTag.get())
                            .error(throwable, "Observe download completed: $throwable")
                    },
                    onNext = { downloads ->
                        Logger.tag(DownloadTag.get()).debug("Download completed: $downloads")

                        downloads.firstOrNull()?.also(::notifyServerDownloadCompleted)
                    }
                )
        }
    }

    /**
     * Only downloads finished under 1000 ms ago count as new. With now = 10_000 and timestamp =
     * 9_200 the gap is 800, so it passes; 1_500 ms ago does not.
     */
    private fun isWithinLastSecond(timestamp: Long): Boolean =
        (System.currentTimeMillis() - timestamp) < TimeUnit.SECONDS.toMillis(1)

    /**
     * A failed notification is only logged and is not retried here.
     */
    private fun notifyServerDownloadCompleted(download: Download) {
        downloadApi.requestCompleteDownload(download.assetId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::logServerNotifyError,
                onComplete = ::logServerNotifySuccess
            )
    }

    private fun logServerNotifyError(throwable: Throwable) {
        Logger.tag(DownloadTag.get())
            .warn("Notified server about download completed: failed: $throwable")
    }

    private fun logServerNotifySuccess() {
        Logger.tag(DownloadTag.get()).debug("Notified server about download completed: success")
    }
}
