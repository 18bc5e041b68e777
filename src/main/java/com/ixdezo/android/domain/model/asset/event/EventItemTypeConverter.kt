/*
 * Lets Room store EventItemType as its name string. Reading back a name that is not a constant
 * throws IllegalArgumentException.
 */
package com.ixdezo.android.domain.model.asset.event

import androidx.room.TypeConverter

class EventItemTypeConverter {

    @TypeConverter
    fun fromType(type: EventItemType): String = type.name

    @TypeConverter
    fun toType(data: String): EventItemType = EventItemType.valueOf(data)
}
