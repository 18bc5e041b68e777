/*
 * Room writes a group's filter tabs as JSON text and reads them back.
 */
package com.ixdezo.android.domain.model.content

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a group's filter tabs as a JSON array.
 */
class FilterContentGroupConverter {

    /**
     * Tab order is kept in the array, so tabs read back in saved order.
     */
    @TypeConverter
    fun fromType(value: MutableList<FilterContentGroup>): String = Gson().toJson(value)

    /**
     * The TypeToken keeps the element type; the result is a mutable list the group can edit.
     */
    @TypeConverter
    fun toType(value: String): MutableList<FilterContentGroup> =
        Gson().fromJson(value, object : TypeToken<MutableList<FilterContentGroup>>() {}.type)
}
