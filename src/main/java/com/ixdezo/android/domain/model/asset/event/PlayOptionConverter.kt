package com.ixdezo.android.domain.model.asset.event

import androidx.room.TypeConverter
import com.ixdezo.android.domain.model.asset.PlayOptions

class PlayOptionConverter {

    @TypeConverter
    fun fromType(option: PlayOptions): String = option.name

    // valueOf throws IllegalArgumentException for a name that is no PlayOptions constant.
    @TypeConverter
    fun toType(data: String): PlayOptions = PlayOptions.valueOf(data)
}
