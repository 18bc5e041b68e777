/*
 * Room access to the episodes table, inheriting bulk insert, update and delete. Lookups go by
 * assetId or by parentId, either once or as a Flowable that re-emits when the episodes table
 * changes.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.asset.series.Episode
import io.reactivex.Flowable

@Dao
interface EpisodeDao : BaseAssetDao<Episode> {
    @Query("SELECT * FROM episodes WHERE assetId = :assetId")
    fun findEpisodesByAssetId(assetId: String): List<Episode>

    @Query("SELECT * FROM episodes WHERE parentId = :parentAssetId")
    fun getEpisodesByParent(parentAssetId: String): List<Episode>

    @Query("SELECT * FROM episodes WHERE parentId = :parentAssetId")
    fun observeEpisodesByParent(parentAssetId: String): Flowable<List<Episode>>

    /**
     * Partial update: Room matches UpdateLastLocation's key to an Episode row and writes only the
     * columns UpdateLastLocation declares.
     */
    @Update(entity = Episode::class)
    fun updateEpisodeLastLocation(updateLastLocation: UpdateLastLocation)
}
