package com.ixdezo.android.domain.model.live.epg

import androidx.room.TypeConverter

class PlayTypeConverter {

    @TypeConverter
    fun fromType(type: PlayType): String = type.name

    // valueOf throws IllegalArgumentException for a name that is no PlayType constant.
    @TypeConverter
    fun toType(data: String): PlayType = PlayType.valueOf(data)
}
