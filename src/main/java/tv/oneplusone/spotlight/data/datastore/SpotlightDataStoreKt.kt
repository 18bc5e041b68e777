/*
 * Declares the single Preferences DataStore named spotlight_data_store, which both timeout stores
 * reach through their Context.
 */
package tv.oneplusone.spotlight.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.spotlightDataStore: DataStore<Preferences> by preferencesDataStore(name = "spotlight_data_store")
