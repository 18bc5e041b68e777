/*
 * Room converters that store a device-type pool as one Gson JSON string and read it back.
 */
package com.ixdezo.android.domain.model.types

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores DevicePool as JSON in one column.
 */
class DeviceTypeConverter {

    /**
     * A null pool is stored as a null column value.
     */
    @TypeConverter
    fun fromType(value: DevicePool?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun toType(value: String): DevicePool = Gson().fromJson(value, DevicePool::class.java)
}
