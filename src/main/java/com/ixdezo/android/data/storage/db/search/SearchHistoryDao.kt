/*
 * Room access to stored search phrases per user. Entries are inserted with REPLACE, paged newest
 * first, re-stamped to move a phrase up the list, and purged by age.
 */
package com.ixdezo.android.data.storage.db.search

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdezo.android.domain.model.search.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistory(entity: SearchHistoryEntity)

    /**
     * Highest timestamp first, so the latest search heads the first page.
     */
    @Query("SELECT * FROM search_history WHERE userId = :userId ORDER BY timestamp DESC")
    fun pagedHistoryByUser(userId: String): DataSource.Factory<Int, SearchHistoryEntity>

    /**
     * Deletes rows of every user whose timestamp is before the passed value and returns how many
     * went.
     */
    @Query("DELETE FROM search_history WHERE timestamp < :currentTime")
    fun deleteExpiredHistory(currentTime: Long): Int

    /**
     * Matches the uuid argument against the phrase column.
     */
    @Query("UPDATE search_history SET timestamp = :newTimestamp WHERE phrase = :uuid AND userId = :userId")
    fun updateHistoryTimestamp(newTimestamp: Long, uuid: String, userId: String)
}
