/*
 * Keeps stored downloads in step with login, purchase and completion events. Building the object
 * starts three hooks: a watcher for completed downloads, a purchase listener and an auth-state
 * subscription. A login or any purchase result starts a one-shot pass that fetches each stored
 * item's asset again and saves it with fresh purchase fields. Session expiry or anonymous state
 * sets a stop reason on the controller. A completed download whose status changed within the last
 * second is reported to the server, newest first and one per emission.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.usecase

import anonymousaccess.DownloadAssetStatusChecker
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.downloads.DownloadController
import com.ixdezo.android_avocado.downloads.DownloadRepository
import app.downloads.data.DownloadTag
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver

/**
 * The status checker is optional; when it is null, purchase syncing is never gated and always
 * runs.
 */
class GlobalManageDownloadedUseCase(
    private val authProvider: AuthProvider,
    private val purchaseResolver: PurchaseResolver,
    private val downloadRepository: DownloadRepository,
    private val assetRepository: AssetRepository,
    private val downloadController: DownloadController,
    private val downloadApi: DownloadApi,
    private val isDownloadAssetStatusAvailableUseCase: DownloadAssetStatusChecker? = null
) : PurchaseResolver.PurchaseListener {
    /**
     * All three hooks start in the constructor, so creating the instance is enough to activate
     * them, with no separate start call.
     */
    init {
        observeCompletedDownloads()
        purchaseResolver.addListener(this)
        authProvider.observeAuthState().subscribe(::handleAuthState)
    }

    /**
     * The requested flag is not read, so every purchase result, requested or not, triggers a full
     * resync.
     */
    override fun onPurchaseResult(requested: Boolean) {
        syncPurchaseStates()
    }

    /**
     * Any auth state other than the three listed does nothing.
     */
    private fun handleAuthState(authState: AuthState) {
        when (authState) {
            AuthState.SessionExpired, AuthState.Anonymous -> stopAllDownloads()
            AuthState.LoggedIn -> syncPurchaseStates()
        }
    }

    private fun stopAllDownloads() {
        // 3 is the logout stop reason
        downloadController.setStopReason(3)
        Logger.tag(DownloadTag.getDownloadTag()).debug("Stopped all download: STOP_REASON_LOGOUT")
    }

    private fun syncPurchaseStates() {
        // The `!= false` check lets the sync run when the checker is null or returns true; only an
        // explicit false skips it.
        if (isDownloadAssetStatusAvailableUseCase?.isDownloadAssetStatusEnabled() != false) {
            // firstOrError takes one snapshot of the current items rather than following later
            // changes; an empty list completes at once, and the first failing item ends the whole
            // pass with a single error log.
            downloadRepository.observeAllDownloadItems()
                .firstOrError()
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapCompletable(::updatePurchaseStateForItem)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = ::logPurchaseStateError,
                    onComplete = ::logPurchaseStateUpdated
                )
        }
    }

    private fun updatePurchaseStateForItem(downloadItem: DownloadItem): Completable =
        assetRepository.getAsset(
            downloadItem.asset.uuid,
            downloadItem.asset.type
        ).flatMapCompletable { asset ->
            Logger.tag(DownloadTag.getDownloadTag())
                .debug("Update PURCHASE_STATE for: ${asset.name}: ${asset.uuid}")

            // The fetched asset is cast to Vod for movies and series, so another asset type makes
            // the cast throw and fails the pass; any other item type completes without saving.
            when (downloadItem) {
                is MovieDownloadItem -> {
                    downloadRepository.saveMovie(
                        downloadItem.copy(
                            movie = (asset as Vod).apply {
                                // apply changes the fetched object before saving, so the stored
                                // movie keeps its locally saved playback position instead of the
                                // value on the fetched asset.
                                lastLocationSec = downloadItem.movie.lastLocationSec
                            }
                        )
                    )
                }

                is SeriesDownloadItem -> {
                    // Each updated episode becomes one save Completable; merge runs them together
                    // and completes only when all finish, or at once for a series with no
                    // downloaded episodes.
                    Completable.merge(
                        updateEpisodesPurchase(downloadItem.downloadedEpisodes, asset as Vod)
                            .map(downloadRepository::saveEpisode)
                    )
                }

                else -> Completable.complete()
            }
        }

    /**
     * apply changes the existing episode objects in place, so the caller's list also sees the
     * copied price and purchase flag from the series asset.
     */
    private fun updateEpisodesPurchase(
        episodes: List<EpisodeDownloadItem>,
        parentAsset: Vod
    ): List<EpisodeDownloadItem> = episodes.map { episode ->
        Logger.tag(DownloadTag.getDownloadTag())
            .debug("Update PURCHASE_STATE for: ${episode.episode.parentAssetName} ${episode.episode.number}")

        // Only the episode's purchase fields change; the download is passed through unchanged.
        EpisodeDownloadItem(
            episode = episode.episode.apply {
                minimalPriceProduct = parentAsset.minimalPriceProduct
                isPurchased = parentAsset.isPurchased
            },
            download = episode.download
        )
    }

    private fun logPurchaseStateUpdated() {
        Logger.tag(DownloadTag.getDownloadTag()).debug("Update PURCHASE_STATE finished")
    }

    private fun logPurchaseStateError(throwable: Throwable) {
        Logger.tag(DownloadTag.getDownloadTag()).warn("Update PURCHASE_STATE failed: $throwable")
    }

    private fun observeCompletedDownloads() {
        CoroutineScope(Dispatchers.IO).launch {
            // The coroutine only starts the Rx chain and ends right after subscribing; the stream
            // itself runs on the Rx io scheduler.
            downloadRepository
                .observeDownloadsByStatus(DownloadStatus.COMPLETED)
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
                        Logger.tag(DownloadTag.getDownloadTag())
                            .error(throwable, "Observe download completed: $throwable")
                    },
                    onNext = { downloads ->
                        Logger.tag(DownloadTag.getDownloadTag()).debug("Download completed: $downloads")

                        downloads.firstOrNull()?.also(::notifyServerDownloadCompleted)
                    }
                )
        }
    }

    /**
     * With a current time of 10500 ms, a timestamp of 9600 gives 900 < 1000 (true), and 9500 gives
     * 1000 (false); a timestamp in the future gives a negative difference and counts as recent.
     */
    private fun isWithinLastSecond(timestamp: Long): Boolean =
        (System.currentTimeMillis() - timestamp) < TimeUnit.SECONDS.toMillis(1)

    private fun notifyServerDownloadCompleted(download: Download) {
        // The call is made once per reported download, with no retry; its result only goes to the
        // log.
        downloadApi.requestCompleteDownload(download.assetId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::logServerNotifyError,
                onComplete = ::logServerNotifySuccess
            )
    }

    private fun logServerNotifyError(throwable: Throwable) {
        Logger.tag(DownloadTag.getDownloadTag())
            .warn("Notified server about download completed: failed: $throwable")
    }

    private fun logServerNotifySuccess() {
        Logger.tag(DownloadTag.getDownloadTag()).debug("Notified server about download completed: success")
    }
}
