/*
 * Room access to live_channels. It adds targeted single-column updates keyed by assetId and a row
 * count to the inherited bulk operations.
 */
package com.ixdezo.android.data.storage.db.live

import androidx.room.Dao
import androidx.room.Query
import com.ixdezo.android.data.storage.db.asset.BaseAssetDao
import com.ixdezo.android.domain.model.asset.live.LiveChannel

@Dao
interface LiveChannelDao : BaseAssetDao<LiveChannel> {

    /**
     * A null finishTime writes NULL to the column.
     */
    @Query("UPDATE live_channels SET currentProgramTitle = :currentProgram, finishTime = :finishTime WHERE assetId = :assetId")
    fun updateCurrentProgram(assetId: String, currentProgram: String, finishTime: Long?)

    /**
     * Takes the purchase flag as an Int, which is written into is_purchased as given.
     */
    @Query("UPDATE live_channels SET is_purchased = :isPurchased WHERE assetId = :assetId")
    fun updatePurchased(assetId: String, isPurchased: Int)

    /**
     * Returns rows changed, 0 when no channel has this assetId.
     */
    @Query("UPDATE live_channels SET is_favorite = :isFavorite WHERE assetId = :assetId")
    fun updateFavorite(assetId: String, isFavorite: Boolean): Int

    @Query("SELECT COUNT(*) FROM live_channels")
    fun countLiveChannels(): Int
}
