package datastore

import com.ixdezo.android.data.storage.data_store.DataStoreHolder

/**
 * Clears the data store it is handed, as signing out does.
 */
class ClearDataStoreProxy(private val dataStoreHolder: DataStoreHolder) {
    suspend fun clearAll() = dataStoreHolder.clearAll()
}
