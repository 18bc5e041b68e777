/*
 * Keeps close statistics for each banner in one Preferences DataStore string, stored as a
 * Gson-encoded JSON map keyed by banner id. Reads decode the whole map. Writes decode the map,
 * change one entry and re-encode it inside a single edit transaction. If decoding fails, the code
 * falls back to an empty map, so the next update replaces unreadable JSON with only the changed
 * entry.
 */
package com.ixdezo.android.data.storage.data_store.info_banner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.data.storage.data_store.PreferenceDataStoreImpl
import com.ixdezo.android.data.storage.data_store.infoBannerDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class InfoBannerDataStoreImpl(context: Context) : PreferenceDataStoreImpl(), InfoBannerDataStore {

    override val dataStore: DataStore<Preferences> = context.infoBannerDataStore

    override fun observeBannerStats(): Flow<Map<String, InfoBannerStats>> {
        // Each store emission decodes the whole JSON again. A missing key or unparsable JSON gives
        // an empty map, and catch turns an upstream read error into one final empty-map emission.
        return dataStore.data.map { prefs ->
            val jsonString = prefs[bannerStatsKey]
            if (jsonString != null) {
                runCatching {
                    Gson().fromJson<Map<String, InfoBannerStats>>(jsonString, BannerStatsMapFlowTypeToken().type)
                }.getOrNull() ?: emptyMap()
            } else {
                emptyMap()
            }
        }.catch { emit(emptyMap()) }
    }

    override suspend fun getBannerStats(id: String): InfoBannerStats? {
        // The empty default leads to the empty-string branch of getBannerStatsMap, so an unset key
        // gives null for every id.
        val bannerStats = getBannerStatsMap(getPreference(bannerStatsKey, ""))
        return bannerStats[id]
    }

    override suspend fun updateBannerStats(id: String, time: Long) {
        // Read and written in one edit, so a concurrent update or reset is not overwritten.
        dataStore.edit { prefs ->
            val bannerStats = getBannerStatsMap(prefs[bannerStatsKey].orEmpty())
            // An unknown id starts from EMPTY, so its first close stores closeCount 1,
            // lastCloseTime time and version 0.
            val infoBannerStats = bannerStats[id] ?: InfoBannerStats.EMPTY
            bannerStats[id] = infoBannerStats.copy(closeCount = infoBannerStats.closeCount + 1, time)
            saveBannerStatsMap(prefs, bannerStats)
        }
    }

    override suspend fun resetBannerStats(id: String, version: Int) {
        dataStore.edit { prefs ->
            val bannerStats = getBannerStatsMap(prefs[bannerStatsKey].orEmpty())
            val infoBannerStats = bannerStats[id] ?: InfoBannerStats.EMPTY
            // This keeps the entry but zeroes its count and time and records version. An unknown
            // id gets a new zeroed entry.
            bannerStats[id] = infoBannerStats.copy(closeCount = 0, lastCloseTime = 0L, version = version)
            saveBannerStatsMap(prefs, bannerStats)
        }
    }

    /**
     * The result is mutable so callers can change one entry and then write the whole map back.
     */
    private fun getBannerStatsMap(preference: String): MutableMap<String, InfoBannerStats> {
        return if (preference.isEmpty()) {
            mutableMapOf()
        } else {
            runCatching {
                Gson().fromJson<Map<String, InfoBannerStats>>(preference, BannerStatsMapTypeToken().type)
                    .toMutableMap()
            }.getOrNull() ?: mutableMapOf()
        }
    }

    private fun saveBannerStatsMap(prefs: MutablePreferences, bannerStatsData: Map<String, InfoBannerStats>) {
        val jsonString: String = Gson().toJson(bannerStatsData)
        // This overwrites the single stored string, which holds every banner's stats together.
        prefs[bannerStatsKey] = jsonString
    }

    /**
     * The anonymous subclass keeps the generic map type at runtime, so Gson can build
     * InfoBannerStats values.
     */
    private class BannerStatsMapTypeToken : TypeToken<Map<String, InfoBannerStats>>()

    private class BannerStatsMapFlowTypeToken : TypeToken<Map<String, InfoBannerStats>>()

    companion object {
        private val bannerStatsKey = stringPreferencesKey("pref_key_info_banner_stats_map")
    }
}
