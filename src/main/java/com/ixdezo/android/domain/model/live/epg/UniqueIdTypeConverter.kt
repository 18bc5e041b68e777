package com.ixdezo.android.domain.model.live.epg

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores a ProgramId as JSON in the programs table's id column.
 */
class UniqueIdTypeConverter {

    @TypeConverter
    fun fromType(id: ProgramId): String = Gson().toJson(id)

    @TypeConverter
    fun toType(data: String): ProgramId = Gson().fromJson(data, ProgramId::class.java)
}
