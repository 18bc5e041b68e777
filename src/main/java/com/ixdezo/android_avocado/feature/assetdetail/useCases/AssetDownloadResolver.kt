/*
 * Turns an asset id into a list of download track groups, one for each playable file that the
 * download API returns. resolveDownloadTasks fetches the download info and emits its files one at
 * a time. For each file, resolveStreamTask fetches a stream URL and passes it to
 * createDownloadTask, which asks the download manager to load tracks for that URL and language.
 * The per-file groups are collected into one list, and subscription runs on the IO scheduler.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import app.api.DownloadApi
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import app.download2.DownloadServiceManager
import app.download3.DownloadRequestParams
import app.download3.DownloadTrackGroup
import ej.Observable
import ej.Single
import logging.Logger
import io.reactivex.schedulers.Schedulers
import app.net.source.SourceUrlFetcher

class AssetDownloadResolver(
    private val downloadApi: DownloadApi,
    private val downloadManager: DownloadServiceManager,
    private val streamUrlResolver: SourceUrlFetcher
) {
    fun resolveDownloadTasks(assetId: String): Single<MutableList<DownloadTrackGroup>> {
        // Keeps the latest download info; it is not read afterwards
        var downloadInfo: PlayableInfo? = null
        return downloadApi.requestDownloadInfo(assetId)
            .doOnSuccess { downloadInfo = it }
            .flatMapObservable { Observable.just(it.files) }
            .flatMapIterable { it }
            .flatMapSingle { resolveStreamTask(assetId, it) }
            .doOnNext { Logger.debug("doOnNext: $it") }
            .doOnComplete { Logger.debug("doOnComplete") }
            .collect({ ArrayList<DownloadTrackGroup>() }) { list, group -> list.add(group) }
            .map { it.toMutableList() }
            .subscribeOn(Schedulers.io())
    }

    private fun resolveStreamTask(assetId: String, file: PlayableFile): Single<DownloadTrackGroup> {
        Logger.debug("getResolveStreamUrlTask : ${file.url}")
        // A file with no language falls back to DownloadTrackGroup.defaultLanguage, and the same
        // value labels the resulting group.
        val lang = file.language ?: DownloadTrackGroup.defaultLanguage
        return streamUrlResolver
            .fetch(file.url)
            .flatMap { createDownloadTask(assetId, lang, it) }
            .map { DownloadTrackGroup(it, lang) }
    }

    /**
     * Every download request built here selects internal storage.
     */
    private fun createDownloadTask(assetId: String, language: Language, url: String) =
        downloadManager.loadTracks(
            DownloadRequestParams(
                contentId = assetId,
                uri = url,
                selectedLanguage = language,
                selectedStorage = Storage("", StorageType.INTERNAL)
            )
        )
}
