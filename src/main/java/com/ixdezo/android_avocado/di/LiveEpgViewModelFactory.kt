/*
 * Builds LiveEpgViewModel for Koin from the EPG repository, the EPG program repository, the live
 * channel repository and the analytics manager. All four are fetched from the current scope by
 * type, and no parameters are read.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel
import org.koin.core.scope.Scope

object LiveEpgViewModelFactory : (Scope, ParametersHolder) -> LiveEpgViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveEpgViewModel {
        return LiveEpgViewModel(
            epgRepository = scope.get(),
            analyticsManager = scope.get(),
            epgProgramRepository = scope.get(),
            liveChannelRepository = scope.get()
        )
    }
}
