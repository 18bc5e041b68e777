/*
 * Shared singletons: an EPG program repository built from one injected dependency, and a location
 * store.
 */
package com.ixdezo.android_avocado.di.feature

import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationStore
import org.koin.dsl.module
import rm.EpgProgramRepository

val commonModule = module {
    single { EpgProgramRepository(get()) }
    single { LastLocationStore() }
}
