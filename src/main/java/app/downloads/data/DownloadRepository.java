/*
 * Higher-level download contract working with the app.asset models, where DownloadDao works with
 * Room entities. Writes such as adding, enqueuing, updating, removing and clearing return a_2
 * values; reads return t or g_2 values.
 */
package app.downloads.data;

import app.asset.Download;
import app.asset.EpisodeDownloadItem;
import app.asset.MovieDownloadItem;
import app.asset.SeriesDownloadItem;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.play.offline.StorageType;
import com.ixdezo.android_avocado.downloads.model.DownloadStatus;

import ej.a_2;
import ej.g_2;
import ej.t;

import java.util.List;

public interface DownloadRepository {

    g_2 observeDownloads();

    t getAllDownloads();

    t getDownloadById(String id);

    t getFileSize(String id);

    a_2 updateDownloadItem(SeriesDownloadItem series);

    a_2 enqueueDownload(EpisodeDownloadItem episode);

    g_2 observeAssetDownload(String assetId);

    g_2 observeQueuedDownloads(String assetId);

    t getDownloadProgress(String assetId);

    t getDownloadState(String assetId);

    a_2 removeDownloads(List ids);

    g_2 observeDownloadStatus(DownloadStatus status);

    a_2 addDownload(Download download);

    a_2 updateDownload(MovieDownloadItem item);

    t getDownloadsByIds(List ids);

    g_2 observeDownloadsByStorage(StorageType storageType);

    a_2 clearAllDownloads();

    /**
     * Returns t, unlike the other observe methods, which all return g_2.
     */
    t observeAssetStatus(String assetId);

    g_2 observeAssetType(String assetId, Asset.AssetType assetType);

    /**
     * Like observeAssetType, takes the asset type together with the asset id.
     */
    a_2 removeAsset(String assetId, Asset.AssetType assetType);
}
