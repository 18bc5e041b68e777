/*
 * Builds the DataSource2 cache from the Android context that Koin holds, without reading the
 * params argument.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import cache.DataSource2
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AppCacheDefinition {
    fun provideAppCache(scope: Scope, params: ParametersHolder): DataSource2 {
        val context: Context = scope.androidContext()

        return DataSource2(context)
    }
}
