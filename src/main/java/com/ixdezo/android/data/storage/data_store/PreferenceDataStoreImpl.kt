/*
 * Reads, writes and wipes typed preference keys in the dataStore that DataStoreHolder supplies,
 * each as a suspending call.
 */
package com.ixdezo.android.data.storage.data_store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

abstract class PreferenceDataStoreImpl : DataStoreHolder {

    override suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    open suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): T {
        // first() reads one current snapshot without watching later changes; an absent key returns
        // defaultValue without storing it.
        val data = dataStore.data.first()
        return data[key] ?: defaultValue
    }

    open suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }

    companion object {}
}
