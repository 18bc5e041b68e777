package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one row of shorts_catalog: the hash of the set of shorts the view counts belong to.
 */
@Entity(tableName = "shorts_catalog")
data class CatalogEntry(
    @PrimaryKey val id: Int = 0,
    val hash: String,
)
