package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores ImagePool as JSON in one column.
 */
class ImagePoolConverter {

    @TypeConverter
    fun fromType(value: ImagePool): String = Gson().toJson(value)

    @TypeConverter
    fun toType(value: String): ImagePool = Gson().fromJson(value, ImagePool::class.java)
}
