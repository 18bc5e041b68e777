/*
 * Creates a VotingController from the Context resolved from the scope, ignoring parameters, so a
 * Context definition must be available.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import com.ixdezo.android_avocado.feature.voting.VotingController
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleVotingController : Function2<Scope, ParametersHolder, VotingController> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        VotingController(scope.get<Context>())
}
