/*
 * Builds ProgramDetailsViewModel from the EPG repository, the EPG program repository, the live
 * channel repository and the analytics manager, each asked of the current scope by type. Like
 * LiveEpgViewModelFactory, it takes nothing from the caller's parameters.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel
import org.koin.core.scope.Scope

object ProgramDetailsViewModelFactory : (Scope, ParametersHolder) -> ProgramDetailsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ProgramDetailsViewModel {
        return ProgramDetailsViewModel(
            epgRepository = scope.get(),
            analyticsManager = scope.get(),
            epgProgramRepository = scope.get(),
            liveChannelRepository = scope.get()
        )
    }
}
