package com.ixdezo.android.domain.model.asset.event

import androidx.room.TypeConverter

class EventBroadcastStateConverter {

    @TypeConverter
    fun fromType(state: EventBroadcastState): String = state.name

    // valueOf throws IllegalArgumentException for a name that is no EventBroadcastState constant.
    @TypeConverter
    fun toType(data: String): EventBroadcastState = EventBroadcastState.valueOf(data)
}
