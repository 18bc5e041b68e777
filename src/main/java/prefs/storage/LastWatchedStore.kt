/*
 * Keeps each user's last watched channel id as a JSON map in one preference string, plus a
 * pin-code-entered flag. Reads go through an in-memory per-key cache that is filled from the
 * parsed JSON on first use. A write reloads the map from storage, changes one user's entry, saves
 * the JSON with apply and then drops the cached copy, so the next read parses the new value.
 */
package prefs.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.ui.ext.setOrRemove
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import logging.Logger
import repository.LastWatchedRepository
import util.toSerializableMap
import java.util.HashMap

class LastWatchedStore(private val prefs: SharedPreferences) : LastWatchedRepository {

    /**
     * A null value marks an invalidated entry, and getCachedMap treats it like a missing one.
     */
    private val cache: HashMap<String, Map<String, String?>?> = HashMap()

    private fun invalidateCache(key: String) {
        cache[key] = null
    }

    private fun getCachedMap(key: String): Map<String, String?> {
        // When nothing is stored, the empty map is cached too, so later lookups skip reading
        // preferences until the entry is invalidated.
        val data = cache[key] ?: loadMap(prefs, key)
        cache[key] = data
        return data
    }

    private fun loadMap(prefs: SharedPreferences, key: String): Map<String, String?> {
        val data = prefs.getString(key, null)

        Logger.d("SharedPreferences.loadValuesMap(). data: $data")

        return if (data != null) {
            // Parsed with a HashMap<String, String> type token; a channel id saved as null comes
            // back as a null value.
            GsonBuilder().create().fromJson<HashMap<String, String?>>(
                data,
                TypeToken.getParameterized(HashMap::class.java, String::class.java, String::class.java).type
            )!!
        } else mapOf()
    }

    private fun saveMap(prefs: SharedPreferences, key: String, map: Map<String, String?>) {
        Logger.d("SharedPreferences.saveMap(). key: $key, data: $map")

        prefs.edit()
            .putString(key, Gson().toJson(map))
            .apply()
    }

    override fun getLastWatchedChannel(userId: String): String? =
        getCachedMap(PREF_KEY_LAST_WATCHED_CHANNEL_MAP)[userId]

    override fun saveLastWatchedChannel(userId: String, channelId: String?) {
        // Reads from storage, not the cache, so the update builds on what was last persisted.
        val map = loadMap(prefs, PREF_KEY_LAST_WATCHED_CHANNEL_MAP).toMutableMap()
        map[userId] = channelId
        saveMap(prefs, PREF_KEY_LAST_WATCHED_CHANNEL_MAP, map.toSerializableMap())
        // Invalidated after saving so getLastWatchedChannel reparses the new JSON instead of
        // returning the old cached map.
        invalidateCache(PREF_KEY_LAST_WATCHED_CHANNEL_MAP)
    }

    override fun setPinCodeEntered(entered: Boolean) {
        prefs.setOrRemove(PREF_KEY_PIN_CODE_ENTERED, entered)
    }

    override fun clear() {
        prefs.edit {
            remove(PREF_KEY_PIN_CODE_ENTERED)
            remove(PREF_KEY_LAST_WATCHED_CHANNEL_MAP)
            remove(PREF_KEY_LAST_WATCHED_LIVE_CG_MAP)
            // Cleared inside the edit block together with the key removals, so no cached map
            // outlives the stored data.
            cache.clear()
        }
    }

    companion object {
        private const val PREF_KEY_PIN_CODE_ENTERED = "prefKeyPinCodeEntered"
        private const val PREF_KEY_LAST_WATCHED_CHANNEL_MAP = "prefKeyLastWatchedChannelMap"
        private const val PREF_KEY_LAST_WATCHED_LIVE_CG_MAP = "prefKeyLastWatchedLiveCGMap"
    }
}
