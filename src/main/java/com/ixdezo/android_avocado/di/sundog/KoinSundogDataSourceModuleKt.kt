/*
 * Provides one shared SundogDataSource, resolvable both by its own type and as
 * SundogDataSourceContract.
 */
package com.ixdezo.android_avocado.di.sundog

import org.koin.dsl.bind
import org.koin.dsl.module
import sundogdatasource.SundogDataSource
import sundogdatasource.SundogDataSourceContract

val sundogDataSourceModule = module {
    single {
        SundogDataSource()
    } bind SundogDataSourceContract::class
}
