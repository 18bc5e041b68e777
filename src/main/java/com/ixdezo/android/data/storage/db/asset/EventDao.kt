/*
 * SportEvent DAO whose only extra query counts assets rows with category 'SportEvent'.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.room.Dao
import androidx.room.Query
import com.ixdezo.android.domain.model.asset.event.SportEvent

@Dao
interface EventDao : BaseAssetDao<SportEvent> {
    @Query("SELECT COUNT(*) FROM assets WHERE category = 'SportEvent'")
    fun countSportEvents(): Int
}
