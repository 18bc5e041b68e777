package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter

class AssetRatioConverter {

    @TypeConverter
    fun fromType(ratio: StreamAspectRatio): String = ratio.name

    // valueOf throws IllegalArgumentException for a name that is no StreamAspectRatio constant.
    @TypeConverter
    fun toType(data: String): StreamAspectRatio = StreamAspectRatio.valueOf(data)
}
