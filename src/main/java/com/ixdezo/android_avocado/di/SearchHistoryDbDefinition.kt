/*
 * Opens the file-backed Room database search.db for SearchHistoryDB, using the Android context
 * held by Koin. Changing the name points it at a different file.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import androidx.room.Room
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object SearchHistoryDbDefinition {
    fun provideSearchHistoryDb(scope: Scope, params: ParametersHolder): SearchHistoryDB {
        val context: Context = scope.androidContext()

        return Room.databaseBuilder(context, SearchHistoryDB::class.java, "search.db")
            .e()
            .d()
    }
}
