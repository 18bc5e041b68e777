/*
 * Assembles an EpgFullscreenViewModel from four scope dependencies: the EPG and EPG program
 * repositories, the live channel repository and the analytics manager.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EpgFullscreenViewModelDefinition :
    Function2<Scope, DefinitionParameters, EpgFullscreenViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpgFullscreenViewModel {
        // Named arguments keep each dependency matched to the right parameter, whatever the
        // constructor order.
        return EpgFullscreenViewModel(
            epgRepository = scope.get(),
            analyticsManager = scope.get(),
            epgProgramRepository = scope.get(),
            liveChannelRepository = scope.get(),
        )
    }
}
