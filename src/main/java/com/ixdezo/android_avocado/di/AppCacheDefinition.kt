package com.ixdezo.android_avocado.di

import `as`.a_2
import android.content.Context
import cache.DataSource2
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AppCacheDefinition {
    fun provideAppCache(scope: Scope, params: a_2): DataSource2 {
        val context: Context = scope.androidContext()

        // Each call builds a new DataSource2 over the application context.
        return DataSource2(context)
    }
}
