/*
 * Keeps each user's last-watched asset id inside a JSON string map stored under one
 * SharedPreferences key, and keeps a PIN-entered flag alongside it. Reads go through an in-memory
 * cache of decoded maps. A write loads the map straight from preferences, updates one user's entry
 * and saves it, then drops the cached copy so the next read decodes it again. Clearing removes the
 * stored keys and empties the cache.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.preference.LivePreference
import okhttp3.internal.toImmutableMap
import timber.log.Timber

class LivePrefs(
    commonPrefs: SharedPreferences
) : LivePreference {

    companion object {}

    private val prefs = commonPrefs
    /**
     * A null value marks an entry as invalidated, and getCachedMap treats null the same as a
     * missing key.
     */
    private val cache = hashMapOf<String, Map<String, String>?>()

    private fun removeFromCache(key: String) {
        cache[key] = null
    }

    private fun getCachedMap(key: String): Map<String, String> {
        // A missing or invalidated entry is reloaded from preferences. An absent key yields an
        // empty map, and that empty map is cached too, so reading before any save returns no ids
        // until a save invalidates it.
        val optionsMap = cache[key] ?: prefs.loadValuesMap(key)
        cache[key] = optionsMap
        return optionsMap
    }

    private fun SharedPreferences.loadValuesMap(key: String): Map<String, String> {
        val data = getString(key, null)
        Timber.d("SharedPreferences.loadValuesMap(). data: $data")
        return if (data != null) {
            val type = TypeToken.getParameterized(java.util.HashMap::class.java, String::class.java, String::class.java).type
            GsonBuilder().create().fromJson(data, type)
        } else
            emptyMap<String, String>()
    }

    private fun SharedPreferences.saveMap(key: String, data: Map<String, String?>) {
        Timber.d("SharedPreferences.saveMap(). key: $key, data: $data")
        edit()
            .putString(key, Gson().toJson(data))
            .apply()
    }

    override fun saveLastWatched(userId: String, assetId: String?) {
        // The map is loaded from preferences rather than the cache, so the edit starts from the
        // stored state.
        val map = prefs.loadValuesMap("prefKeyLastWatchedChannelMap").toMutableMap<String, String?>()
        map[userId] = assetId
        prefs.saveMap("prefKeyLastWatchedChannelMap", map.toImmutableMap())
        // apply() updates the in-memory preferences at once, so after this invalidation the next
        // getWatchedAssetId decodes the new map.
        removeFromCache("prefKeyLastWatchedChannelMap")
    }

    override fun setPinCodeEntered(isPinCodeEntered: Boolean) = prefs.putOrRemove("prefKeyPinCodeEntered", isPinCodeEntered)

    override fun clear() {
        prefs.edit {
            remove("prefKeyPinCodeEntered")
            remove("prefKeyLastWatchedChannelMap")
            remove("prefKeyLastWatchedLiveCGMap")
            cache.clear()
        }
    }

    override fun getWatchedAssetId(userId: String): String? {
        return getCachedMap("prefKeyLastWatchedChannelMap")[userId]
    }
}
