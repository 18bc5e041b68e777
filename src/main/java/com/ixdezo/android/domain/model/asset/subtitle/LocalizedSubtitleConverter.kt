/*
 * Converts LocalizedSubtitle lists to JSON text and back with Gson, creating a fresh Gson on each
 * call.
 */
package com.ixdezo.android.domain.model.asset.subtitle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalizedSubtitleConverter {

    fun restoreList(listOfString: String): List<LocalizedSubtitle> {
        // The anonymous TypeToken carries the List element type to Gson.
        return Gson().fromJson(listOfString, object : TypeToken<List<LocalizedSubtitle>>() {}.type)
    }

    fun saveListOfString(listOfString: List<LocalizedSubtitle>): String {
        return Gson().toJson(listOfString)
    }
}
