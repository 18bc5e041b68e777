/*
 * Creates a VotingVariantsViewModel for one voting, taking its id from the definition parameters
 * and its repository and data source from the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VotingVariantsViewModelDefinition :
    Function2<Scope, DefinitionParameters, VotingVariantsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VotingVariantsViewModel {
        // The first parameter must be the voting id String.
        val (votingId: String) = parameters
        return VotingVariantsViewModel(
            votingId = votingId,
            votingRepository = scope.get(),
            dataSource = scope.get(),
        )
    }
}
