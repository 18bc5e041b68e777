/*
 * Room calls fromType when it writes a RedirectContentItem column and toType when it reads one
 * back, each time through a new Gson.
 */
package com.ixdezo.android.domain.model.content

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores a group's redirect item as JSON.
 */
class RedirectContentItemConverter {

    @TypeConverter
    fun fromType(value: RedirectContentItem): String = Gson().toJson(value)

    /**
     * The inverse of fromType: Gson reads the stored JSON back into a RedirectContentItem.
     */
    @TypeConverter
    fun toType(value: String): RedirectContentItem = Gson().fromJson(value, RedirectContentItem::class.java)
}
