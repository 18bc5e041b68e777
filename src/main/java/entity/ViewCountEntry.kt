/*
 * A short's view count, one row per shortId.
 */
package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "short_view_count")
data class ViewCountEntry(
    @PrimaryKey val shortId: String,
    val count: Int,
)
