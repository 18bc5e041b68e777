package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel
import org.koin.core.scope.Scope

/**
 * Same four scope-resolved dependencies as LiveEpgViewModelFactory. The caller's parameters are
 * not read here.
 */
object ProgramDetailsViewModelFactory : (Scope, a_2) -> ProgramDetailsViewModel {
    override fun invoke(scope: Scope, params: a_2): ProgramDetailsViewModel {
        return ProgramDetailsViewModel(
            epgRepository = scope.get(),
            analyticsManager = scope.get(),
            epgProgramRepository = scope.get(),
            liveChannelRepository = scope.get()
        )
    }
}
