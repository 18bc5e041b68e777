package com.ixdezo.android.data.storage.db.asset

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdezo.android.domain.model.asset.vod.Vod

@Dao
interface VodDao {
    /**
     * A vod with an existing uuid is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVod(data: Vod)

    /**
     * Null when no vod has that uuid.
     */
    @Query("SELECT * FROM vod WHERE uuid = :uuid")
    fun findByUuid(uuid: String): Vod?
}
