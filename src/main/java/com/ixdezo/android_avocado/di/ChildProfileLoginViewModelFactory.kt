package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel
import org.koin.core.scope.Scope

/**
 * Takes no caller values. Both repositories are resolved from the given scope by their declared
 * type.
 */
object ChildProfileLoginViewModelFactory : (Scope, a_2) -> ChildProfileLoginViewModel {
    override fun invoke(scope: Scope, params: a_2): ChildProfileLoginViewModel {
        return ChildProfileLoginViewModel(
            profileRepository = scope.get(),
            childProfileRepository = scope.get()
        )
    }
}
