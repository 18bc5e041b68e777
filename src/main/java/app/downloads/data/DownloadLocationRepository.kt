/*
 * Reads and saves playback positions for downloaded content, implementing LastLocationStore on top
 * of the downloads database's items DAO. Reads return the stored Vod or a parent's episode assets,
 * and saves choose the episode or non-episode update query from the asset type.
 */
package app.downloads.data

import app.download.entity.RoomEpisodeDownloadItem
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import ej.t
import log.Logger2

class DownloadLocationRepository(private val database: DownloadsDb) : LastLocationStore {
    /**
     * The assetId is used as a parent key: every episode stored under that parent is mapped to its
     * asset.
     */
    override fun getLastLocation(assetId: String) = database
        .itemsDao()
        .observeEpisodesByParent(assetId)
        .y()
        .G { it.map(RoomEpisodeDownloadItem::asset) }

    override fun getPlayerStatus(assetId: String): t<Vod> {
        return t.D { database.itemsDao().getVod(assetId) }
    }

    override fun saveLastLocation(
        assetId: String,
        assetType: Asset.AssetType,
        playerStatus: LastLocationPlayerStatus,
        location: Int
    ): t<Boolean> {
        return t.D {
            Logger2.debug("OFFLINE: Asset id=$assetId posting lastLocation [status: $playerStatus, position: $location sec]")
            // Episodes and other assets live in different tables, so the update query follows the
            // asset type, and any non-episode type takes the general branch.
            when (assetType) {
                Asset.AssetType.EPISODE -> database.itemsDao().updateEpisodeLastLocation(UpdateLastLocation(assetId, location))
                else -> database.itemsDao().updateLastLocation(UpdateLastLocation(assetId, location))
            }
            // The result is always true once the update returns; the update's own outcome is not
            // inspected.
            true
        }
    }
}
