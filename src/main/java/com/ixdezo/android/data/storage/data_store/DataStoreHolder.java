/*
 * Exposes a store through getDataStore and clears its data via a callback.
 */
package com.ixdezo.android.data.storage.data_store;

import androidx.datastore.core.f_2;

import coroutine.ResumeCallback;

public interface DataStoreHolder {
    Object clearData(ResumeCallback continuation);

    f_2 getDataStore();
}
