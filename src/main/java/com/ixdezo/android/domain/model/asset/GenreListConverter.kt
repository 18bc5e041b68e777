package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores Genres as JSON in one column.
 */
class GenreListConverter {

    @TypeConverter
    fun fromType(value: Genres?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun toType(value: String): Genres = Gson().fromJson(value, Genres::class.java)
}
