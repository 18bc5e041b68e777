/*
 * Records, for each spotlight id, the last close time, using the same JSON-map scheme as the click
 * store. It uses its own key in the same shared spotlight DataStore. clearAll also resets the
 * in-memory clicked flag of the injected SpotlightUserClickActionStore, so one call clears both
 * kinds of state.
 */
package tv.oneplusone.spotlight.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import spotlightdata.SpotlightUserClickActionStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.data.storage.data_store.PreferenceDataStoreImpl
import spotlighttimeout.SpotlightCloseTimeoutDataStore

internal class SpotlightCloseTimeoutDataStoreImpl(
    context: Context,
    private val spotlightUserClickActionStore: SpotlightUserClickActionStore
) : PreferenceDataStoreImpl(),
    SpotlightCloseTimeoutDataStore {

    override val dataStore: DataStore<Preferences> = context.spotlightDataStore

    /*
     * We store the close times as a stringified JSON element.
     * */
    override suspend fun getCloseTimeMap(): MutableMap<String, Long> {
        return getPrefTimeMap()
    }

    private suspend fun getPrefTimeMap(): MutableMap<String, Long> {
        val prefString =
            getPreference(
                key = SpotlightPreferenceKeys.INSTANCE.closeTimeMapKey,
                defaultValue = ""
            )
        // An empty default and text that Gson cannot turn into a map both fall back to a new empty
        // map instead of propagating an exception.
        return if (prefString.isEmpty()) mutableMapOf()
        else runCatching {
            Gson().fromJson<Map<String, Long>>(
                prefString,
                object : TypeToken<Map<String, Long>>() {}.type
            ).toMutableMap()
        }
            .getOrElse { mutableMapOf() }
    }

    override suspend fun clearAll() {
        // The base class clears first, and then the injected click-action store is reset, so its
        // flag does not outlive the cleared preferences.
        super.clearAll()
        spotlightUserClickActionStore.clear()
    }

    override suspend fun saveSpotlightCloseTime(spotlightId: String, time: Long) {
        // This is read-modify-write over the whole map: one id's time is replaced and every other
        // id keeps its stored value.
        val map = getPrefTimeMap()
        map[spotlightId] = time
        val jsonString = Gson().toJson(map)
        putPreference(
            key = SpotlightPreferenceKeys.INSTANCE.closeTimeMapKey,
            value = jsonString
        )
    }
}
