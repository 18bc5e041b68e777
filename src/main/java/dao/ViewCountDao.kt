/*
 * Per-short view counts in short_view_count. Upsert overwrites a short's row, and clearAll empties
 * the table.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ViewCountEntry

@Dao
interface ViewCountDao {

    /**
     * Returns null for a short with no row.
     */
    @Query("SELECT count FROM short_view_count WHERE shortId = :shortId")
    fun getCount(shortId: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(entry: ViewCountEntry)

    @Query("DELETE FROM short_view_count")
    fun clearAll()
}
