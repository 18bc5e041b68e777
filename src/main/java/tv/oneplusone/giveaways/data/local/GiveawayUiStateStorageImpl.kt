/*
 * Persists giveaway UI flags in a Preferences DataStore: per-campaign dialog-shown booleans and
 * the banner's last close time. The booleans live as one JSON object string under a single key, so
 * each update rewrites the whole object; clear removes both keys.
 */
package tv.oneplusone.giveaways.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import sm.GiveawayUiStateStorage

class GiveawayUiStateStorageImpl(
    private val context: Context
) : GiveawayUiStateStorage {

    /**
     * The delegate backs one DataStore file named giveaway_prefs.
     */
    private val Context.giveawayDataStore by preferencesDataStore(name = "giveaway_prefs")

    private val dialogShownMapKey = stringPreferencesKey("dialog_shown_map_json")
    private val bannerLastClosedTimeKey = longPreferencesKey("dialog_banner_last_closed_time")

    override suspend fun getDialogShownMap(): Map<String, Boolean> {
        // A missing key yields an empty JSON object, so the result is an empty map before any
        // write.
        val json = context.giveawayDataStore.data
            .map { it[dialogShownMapKey] ?: "{}" }
            .first()
        val jsonObject = JSONObject(json)
        return buildMap {
            jsonObject.keys().asSequence().forEach { key ->
                put(key, jsonObject.getBoolean(key))
            }
        }
    }

    override suspend fun setDialogShownForCampaignId(campaignId: String, shown: Boolean) {
        // Merges into the stored map: with {"a":true} stored, setting "b" to false writes
        // {"a":true,"b":false}.
        val map = getDialogShownMap().toMutableMap()
        map[campaignId] = shown
        setDialogShownMap(map)
    }

    suspend fun setDialogShownMap(map: Map<String, Boolean>) {
        // JSONObject stores each entry as a JSON boolean, which getDialogShownMap reads back with
        // getBoolean.
        val json = JSONObject(map).toString()
        context.giveawayDataStore.edit {
            it[dialogShownMapKey] = json
        }
    }

    override suspend fun getBannerLastClosedTime(): Long? {
        // Null means no close time was ever stored.
        return context.giveawayDataStore.data
            .map { prefs ->
                prefs[bannerLastClosedTimeKey]
            }
            .firstOrNull()
    }

    override suspend fun setBannerLastClosedTime(timestamp: Long) {
        context.giveawayDataStore.edit { it[bannerLastClosedTimeKey] = timestamp }
    }

    override suspend fun clear() {
        context.giveawayDataStore.edit { it.clear() }
    }

    companion object
}
