/*
 * Room saves an event's participants as a JSON array and rebuilds the list from it.
 */
package com.ixdezo.android.domain.model.asset.event

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Both methods handle Participant lists despite their string-list names.
 */
class ParticipantConverter {

    /**
     * The TypeToken tells Gson to build Participant elements.
     */
    @TypeConverter
    fun restoreList(listOfString: String): List<Participant> =
        Gson().fromJson(listOfString, object : TypeToken<List<Participant>>() {}.type)

    @TypeConverter
    fun saveListOfString(list: List<Participant>): String = Gson().toJson(list)
}
