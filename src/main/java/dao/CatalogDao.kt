package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.CatalogEntry

@Dao
interface CatalogDao {

    @Query("SELECT hash FROM shorts_catalog LIMIT 1")
    fun getHash(): String?

    /**
     * The entry's fixed id replaces the stored row, so the table keeps one hash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: CatalogEntry)
}
