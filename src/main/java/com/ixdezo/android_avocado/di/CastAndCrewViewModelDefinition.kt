/*
 * Builds a CastAndCrewViewModel for Koin, resolving its single repository dependency from the
 * calling scope; any definition parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CastAndCrewViewModelDefinition :
    Function2<Scope, DefinitionParameters, CastAndCrewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CastAndCrewViewModel {
        // A new instance is made on each invocation.
        return CastAndCrewViewModel(
            castAndCrewRepository = scope.get(),
        )
    }
}
