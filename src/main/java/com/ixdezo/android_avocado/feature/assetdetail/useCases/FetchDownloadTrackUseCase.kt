/*
 * Fetches the download info for an asset, resolves each listed file's URL into a stream URL, and
 * asks the download service manager which tracks that stream offers. Each file becomes one
 * DownloadTrackGroup tagged with the file's language, and the groups are collected into a single
 * list. The whole chain subscribes on the IO scheduler.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android.wildfire.network.api.DownloadApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import timber.log.Timber
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.download.DownloadServiceManager
import tv.oneplusone.player.download.model.DownloadRequestParams
import tv.oneplusone.player.download.model.DownloadTrackGroup

class FetchDownloadTrackUseCase(
    private val downloadApi: DownloadApi,
    private val downloadManager: DownloadServiceManager,
    private val streamUrlResolver: StreamUrlResolver
) {

    fun getAvailableDownloadTracks(assetId: String): Single<List<DownloadTrackGroup>> {
        var downloadInfo: PlayableInfo? = null
        return downloadApi.requestDownloadInfo(assetId)
            .doOnSuccess { downloadInfo = it }
            .flatMapObservable { Observable.just(it.files) }
            .flatMapIterable { it }
            .flatMapSingle { file ->
                Timber.d("getResolveStreamUrlTask : ${file.url}")
                // The same fallback language is used both for the download request and for the
                // resulting group, so the two always match.
                val language = file.language ?: DownloadTrackGroup.defaultLanguage
                // flatMapSingle merges the per-file requests, so the list order can follow which
                // requests finish first rather than the file order. If any resolution or request
                // fails, the whole Single fails. An empty files list yields an empty list.
                streamUrlResolver.getResolveStreamUrlTask(file.url)
                    .flatMap { url ->
                        downloadManager.requestDownload(
                            DownloadRequestParams(
                                contentId = assetId,
                                uri = url,
                                selectedLanguage = language,
                                selectedStorage = Storage("", StorageType.INTERNAL)
                            )
                        )
                    }.map { tracks -> DownloadTrackGroup(tracks, language) }
            }
            .doOnNext { Timber.d("doOnNext: $it") }
            .doOnComplete { Timber.d("doOnComplete") }
            .collect(Callable { ArrayList<DownloadTrackGroup>() }) { list, track -> list.add(track) }
            .map { it.toList() }
            .subscribeOn(Schedulers.io())
    }
}
