package com.ixdezo.android.data.storage.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * One preferences DataStore and a way to clear it; DataStoreHolder.java is its compiled form.
 */
interface DataStoreHolder {
    val dataStore: DataStore<Preferences>

    suspend fun clearAll()
}
