/*
 * Provides an AssetsDb Room database held only in memory, so its contents last only as long as
 * that instance. allowMainThreadQueries lets callers query it on the main thread without Room
 * throwing.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import androidx.room.Room
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AssetsDbDefinition {
    fun provideAssetsDb(scope: Scope, params: ParametersHolder): AssetsDb {
        val context: Context = scope.androidContext()

        // Room DB
        return Room
            .inMemoryDatabaseBuilder(context, AssetsDb::class.java)
            .allowMainThreadQueries()
            .build()
    }
}
