/*
 * Room stores the audio tracks of an asset as a JSON array and restores the list on read.
 */
package com.ixdezo.android.domain.model.asset.info

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores List<AudioLocalization> as JSON in one column.
 */
class AudioLocalizationListConverter {

    @TypeConverter
    fun fromType(value: List<AudioLocalization>): String = Gson().toJson(value)

    /**
     * The TypeToken keeps the AudioLocalization element type through erasure, so each element
     * comes back as that class rather than a map.
     */
    @TypeConverter
    fun toType(value: String): List<AudioLocalization> = Gson().fromJson(value, object : TypeToken<List<AudioLocalization>>() {}.type)
}
