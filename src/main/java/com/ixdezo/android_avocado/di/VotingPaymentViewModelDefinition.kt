/*
 * Builds a VotingPaymentViewModel from three caller-supplied values, two scope dependencies and a
 * newly constructed VotingPaymentHelper.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import votingpayment.VotingPaymentHelper

internal object VotingPaymentViewModelDefinition :
    Function2<Scope, DefinitionParameters, VotingPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VotingPaymentViewModel {
        // Parameters are read by position: Voting, then Variant, then the cost as any Number, so
        // callers may pass an Int or a Double.
        val (voting: Voting, variant: Variant, votingCost: Number) = parameters
        // The cost is narrowed with toInt, so 12.9 becomes 12.
        return VotingPaymentViewModel(
            voting = voting,
            variant = variant,
            votingCost = votingCost.toInt(),
            paymentManager = scope.get(),
            votingRepository = scope.get(),
            votingPaymentHelper = VotingPaymentHelper()
        )
    }
}
