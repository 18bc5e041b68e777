/*
 * Defines the domain-facing store of download records and their movie, series and episode items,
 * keyed by asset id. One-shot reads return Single, writes and deletions return Completable, and
 * the observe methods return Flowable streams that callers subscribe to for ongoing updates. Some
 * calls take a typed item such as a series, movie or episode, and others only take an id plus
 * asset type.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DownloadRepository {

    fun getAllDownloads(): Single<List<Download>>

    fun saveDownloads(downloads: List<Download>): Completable

    fun getDownload(assetId: String): Single<Download>

    fun getDownloadItem(assetId: String): Single<Download>

    fun getSeriesDownloadItem(assetId: String): Single<SeriesDownloadItem>

    fun getDownloadStatus(assetId: String): Single<DownloadStatus?>

    fun getDownloadProgress(assetId: String): Single<Int?>

    /**
     * observeDownloads streams plain download records, while observeAllDownloadItems streams the
     * typed item wrappers from the model package.
     */
    fun observeDownloads(): Flowable<List<Download>>

    fun observeAllDownloadItems(): Flowable<List<DownloadItem>>

    fun observeDownloadsByStorage(storageType: StorageType): Flowable<List<Download>>

    fun observeDownload(assetId: String): Flowable<Download?>

    fun removeSeries(seriesDownloadItem: SeriesDownloadItem): Completable

    fun observeDownloadsByStatus(status: DownloadStatus): Flowable<List<Download>>

    fun observeAssetDownloads(assetId: String, assetType: Asset.AssetType): Flowable<DownloadItem>

    fun observeAssetDownload(assetId: String): Flowable<Download?>

    fun clearDownloads(): Completable

    fun saveEpisode(episodeDownloadItem: EpisodeDownloadItem): Completable

    /**
     * Removes by asset id and type, whereas removeDownloadEntry takes the download record itself.
     */
    fun removeAssetDownload(assetId: String, assetType: Asset.AssetType): Completable

    fun removeDownloadEntry(download: Download): Completable

    fun getDownloadsForAssets(assetIds: List<String>): Single<List<Download>>

    fun getDownloadCount(assetId: String): Single<Int>

    fun saveMovie(movieDownloadItem: MovieDownloadItem): Completable
}
