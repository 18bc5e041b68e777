package com.ixdezo.android.domain.model.asset.live

import androidx.room.TypeConverter

class ChannelTypeConverter {

    @TypeConverter
    fun fromType(type: ChannelType): String = type.name

    // valueOf throws IllegalArgumentException for a name that is no ChannelType constant.
    @TypeConverter
    fun toType(data: String): ChannelType = ChannelType.valueOf(data)
}
