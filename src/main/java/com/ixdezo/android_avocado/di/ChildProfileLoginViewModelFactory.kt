/*
 * Builds a ChildProfileLoginViewModel for Koin. It resolves both repositories from the calling
 * scope by the type each constructor argument expects, and it ignores any parameters passed in.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel
import org.koin.core.scope.Scope

object ChildProfileLoginViewModelFactory : (Scope, ParametersHolder) -> ChildProfileLoginViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ChildProfileLoginViewModel {
        return ChildProfileLoginViewModel(
            profileRepository = scope.get(),
            childProfileRepository = scope.get()
        )
    }
}
