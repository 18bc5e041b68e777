/*
 * Room writes the thumbnail track as JSON and reads it back here.
 */
package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores VodMetaData as JSON in one column.
 */
class VodMetaDataConverter {

    /**
     * A missing track becomes NULL in the column, not the JSON text of a null.
     */
    @TypeConverter
    fun fromType(value: VodMetaData?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun toType(value: String): VodMetaData = Gson().fromJson(value, VodMetaData::class.java)
}
