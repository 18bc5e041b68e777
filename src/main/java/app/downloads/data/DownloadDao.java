/*
 * Storage-level contract for download records: lookups by id or asset id, counts, saves, inserts
 * and updates for movie, series and episode entries, and deletes by asset, by entry list or of
 * everything. The observe methods return g_2 values keyed by storage type, status, asset or id,
 * while several single lookups return t values.
 */
package app.downloads.data;

import app.download.entity.RoomDownload;
import app.download.entity.RoomEpisodeDownloadItem;
import app.download.entity.RoomMovieDownloadItem;
import app.download.entity.RoomSeriesDownloadItem;

import com.ixdezo.android.domain.model.asset.vod.Vod;
import com.ixdezo.android.domain.model.play.offline.StorageType;
import com.ixdezo.android_avocado.downloads.model.DownloadStatus;

import ej.g_2;
import ej.t;

import java.util.List;

public interface DownloadDao {

    List getAllDownloads();

    t getDownloadById(String id);

    int getDownloadCount(String assetId);

    RoomDownload getDownloadEntry(String id);

    /**
     * Raw List types: the element types of both the ids argument and the result are left to the
     * caller.
     */
    List getDownloadsByIds(List ids);

    t getFileSize(String id);

    t getState(String id);

    g_2 observeDownloads();

    g_2 observeDownloadsByStorage(StorageType storageType);

    Vod getVodById(String id);

    void saveDownload(RoomDownload roomDownload);

    void insertDownloadMovie(RoomMovieDownloadItem movie);

    void updateDownloadMovie(RoomMovieDownloadItem movie);

    g_2 observeDownloadByAsset(String assetId);

    g_2 observeAssetType(String assetId);

    g_2 observeDownloadsByStatus(DownloadStatus status);

    g_2 observeDownloadStatusAndId();

    g_2 observeDownload(String id);

    g_2 observeQueuedDownloads(String id);

    g_2 observeDownloadStatus(String id);

    void deleteDownloadsByAsset(String assetId);

    void deleteDownloads(List entries);

    void deleteAllDownloads();

    void saveDownloadEntry(RoomEpisodeDownloadItem entry);

    void insertDownloadSeries(RoomSeriesDownloadItem series);

    void updateDownloadSeries(RoomSeriesDownloadItem series);
}
