/*
 * Builds the spotlight click-timeout and close-timeout stores from a Context. It then wraps the
 * close-timeout store in a ClearDataStoreProxy, which needs that store to also be a
 * DataStoreHolder.
 */
package spotlight.di

import android.content.Context
import spotlightdata.SpotlightUserClickActionStore
import spotlighttimeout.SpotlightClickTimeoutDataStore
import spotlighttimeout.SpotlightCloseTimeoutDataStore
import datastore.ClearDataStoreProxy
import com.ixdezo.android.data.storage.data_store.DataStoreHolder
import tv.oneplusone.spotlight.data.datastore.SpotlightClickTimeoutDataStoreImpl
import tv.oneplusone.spotlight.data.datastore.SpotlightCloseTimeoutDataStoreImpl

class SpotlightTimeoutModule {
    fun provideClickTimeoutDataStore(context: Context): SpotlightClickTimeoutDataStore {
        return SpotlightClickTimeoutDataStoreImpl(context)
    }

    fun provideCloseTimeoutDataStore(
        context: Context,
        spotlightUserClickActionStore: SpotlightUserClickActionStore
    ): SpotlightCloseTimeoutDataStore {
        // Unlike the click-timeout store, the close-timeout store also depends on the user click
        // action store.
        return SpotlightCloseTimeoutDataStoreImpl(context, spotlightUserClickActionStore)
    }

    /**
     * The hard cast throws ClassCastException if the given close-timeout store is not also a
     * DataStoreHolder, and the return type is inferred as ClearDataStoreProxy.
     */
    fun provideCloseTimeoutWrapper(spotlightCloseTimeoutDataStore: SpotlightCloseTimeoutDataStore) =
        ClearDataStoreProxy(spotlightCloseTimeoutDataStore as DataStoreHolder)
}
