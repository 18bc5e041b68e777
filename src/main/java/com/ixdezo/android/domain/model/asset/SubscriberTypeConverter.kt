package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter

/**
 * Stores the subscriber types as their names joined by commas; an empty list is an empty string.
 */
class SubscriberTypeConverter {

    @TypeConverter
    fun fromType(types: List<Asset.SubscriberType>): String = types.joinToString(",") { it.name }

    @TypeConverter
    fun toType(data: String): List<Asset.SubscriberType> =
        data.split(",").filter { it.isNotBlank() }.map { Asset.SubscriberType.valueOf(it) }
}
