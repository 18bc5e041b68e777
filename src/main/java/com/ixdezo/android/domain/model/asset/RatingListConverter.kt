/*
 * Room turns the rating list into a JSON array and back with these methods.
 */
package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores List<Rating> as JSON in one column.
 */
class RatingListConverter {

    @TypeConverter
    fun fromType(value: List<Rating>): String = Gson().toJson(value)

    /**
     * The TypeToken keeps the element type, so Gson builds Rating objects rather than generic
     * maps.
     */
    @TypeConverter
    fun toType(value: String): List<Rating> = Gson().fromJson(value, object : TypeToken<List<Rating>>() {}.type)
}
