package com.ixdezo.android.domain.model.asset.event

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores the event's channel info as one JSON object.
 */
class EventChannelInfoConverter {

    @TypeConverter
    fun restoreList(value: String): EventEpgProgramInfo = Gson().fromJson(value, EventEpgProgramInfo::class.java)

    @TypeConverter
    fun saveListOfString(info: EventEpgProgramInfo): String = Gson().toJson(info)
}
