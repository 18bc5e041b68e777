/*
 * Room queries on the assets table and on the assets_content_groups link table, added to the
 * shared insert, update and delete inherited from BaseAssetDao. Each counting method filters one
 * asset's link rows by a fixed contentType literal, so it reports how many bookmark, recently
 * viewed, downloaded or favorites links the asset has.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaData
import com.ixdezo.android.domain.model.asset.UpdateLastLocation

@Dao
interface AssetDao : BaseAssetDao<Asset> {

    @Query("SELECT COUNT(*) FROM assets")
    fun countAssets(): Int

    /**
     * Runs once and returns null when no asset has this id.
     */
    @Query("SELECT * FROM assets WHERE id = :assetId")
    fun observeAssetMetaData(assetId: String): AssetMetaData?

    @Update(entity = Asset::class)
    fun updateAssetLastLocation(updateLastLocation: UpdateLastLocation)

    /**
     * The literal must equal the contentType stored in link rows; any other spelling makes the
     * count zero.
     */
    @Query("SELECT COUNT(id) FROM assets_content_groups WHERE assetId = :assetId AND contentType = 'BOOKMARK_PAGE'")
    fun countBookmarks(assetId: String): Int

    @Query("SELECT COUNT(id) FROM assets_content_groups WHERE assetId = :assetId AND contentType = 'RECENTLY_VIEWED_PAGE'")
    fun countViews(assetId: String): Int

    @Query("SELECT COUNT(id) FROM assets_content_groups WHERE assetId = :assetId AND contentType = 'DOWNLOADED_TO_DEVICE_PAGE'")
    fun countDownloads(assetId: String): Int

    /**
     * Returns an empty list when no asset has this parentId.
     */
    @Query("SELECT * FROM assets WHERE parentId = :assetId")
    fun findChildAssets(assetId: String): List<Asset>

    @Query("SELECT COUNT(id) FROM assets_content_groups WHERE assetId = :assetId AND contentType = 'MY_FAVORITES_PAGE'")
    fun countFavorites(assetId: String): Int
}
