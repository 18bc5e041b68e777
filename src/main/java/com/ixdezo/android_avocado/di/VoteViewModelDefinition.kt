/*
 * Creates a VoteViewModel whose only dependency, the voting repository, comes from the Koin scope;
 * definition parameters are not read.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoteViewModelDefinition :
    Function2<Scope, DefinitionParameters, VoteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoteViewModel {
        return VoteViewModel(votingRepository = scope.get())
    }
}
