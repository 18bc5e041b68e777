/*
 * Gives every Context one Preferences DataStore saved under "info_banner_data_store", created
 * lazily by the delegate and then reused.
 */
package com.ixdezo.android.data.storage.data_store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.`infoBannerDataStore`: DataStore<Preferences>
  by preferencesDataStore(name = "info_banner_data_store")
