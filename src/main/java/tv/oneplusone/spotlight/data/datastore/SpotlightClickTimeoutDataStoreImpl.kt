/*
 * Records, for each spotlight id, the last click time. All entries live in one preference in the
 * shared spotlight DataStore, as a JSON object that maps ids to Long times. Each read parses that
 * string into a mutable map. Each save loads the map, sets one entry and writes the whole JSON
 * back.
 */
package tv.oneplusone.spotlight.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.data.storage.data_store.PreferenceDataStoreImpl
import spotlighttimeout.SpotlightClickTimeoutDataStore

internal class SpotlightClickTimeoutDataStoreImpl(
    context: Context
) : PreferenceDataStoreImpl(),
    SpotlightClickTimeoutDataStore {

    override val dataStore: DataStore<Preferences> = context.spotlightDataStore

    /*
     * We store the click times as a stringified JSON element.
     * */
    override suspend fun getClickTimeMap(): MutableMap<String, Long> {
        return getPrefTimeMap()
    }

    private suspend fun getPrefTimeMap(): MutableMap<String, Long> {
        val prefString =
            getPreference(
                key = SpotlightPreferenceKeys.INSTANCE.clickTimeMapKey,
                defaultValue = ""
            )
        // An unset preference (default empty string) and stored text that fails to parse both give
        // a new empty map, so a read never throws because of bad stored data.
        return if (prefString.isEmpty()) mutableMapOf()
        else runCatching {
            Gson().fromJson<Map<String, Long>>(
                prefString,
                object : TypeToken<Map<String, Long>>() {}.type
            ).toMutableMap()
        }
            .getOrElse { mutableMapOf() }
    }

    override suspend fun saveSpotlightClickTime(spotlightId: String, time: Long) {
        // The id's entry is added or overwritten while other ids are kept; e.g. {"a":1} saved with
        // ("b", 2) is written back as {"a":1,"b":2}.
        val map = getPrefTimeMap()
        map[spotlightId] = time
        val jsonString = Gson().toJson(map)
        putPreference(
            key = SpotlightPreferenceKeys.INSTANCE.clickTimeMapKey,
            value = jsonString
        )
    }
}
