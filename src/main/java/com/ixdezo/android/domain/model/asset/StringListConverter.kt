/*
 * Room keeps a string list in one text column as a JSON array and rebuilds it on read.
 */
package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as a JSON array.
 */
class StringListConverter {

    /**
     * The TypeToken carries List<String> past type erasure so Gson knows the element type.
     */
    @TypeConverter
    fun restoreList(listOfString: String): List<String> =
        Gson().fromJson(listOfString, object : TypeToken<List<String>>() {}.type)

    /**
     * Element order is kept, so a saved list reads back in the same order.
     */
    @TypeConverter
    fun saveListOfString(listOfString: List<String>): String = Gson().toJson(listOfString)
}
