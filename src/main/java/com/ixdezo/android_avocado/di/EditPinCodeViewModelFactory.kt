package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel
import org.koin.core.scope.Scope

/**
 * Both dependencies come from the scope by type, and each invocation yields a fresh instance.
 */
object EditPinCodeViewModelFactory : (Scope, a_2) -> EditPinCodeViewModel {
    override fun invoke(scope: Scope, params: a_2): EditPinCodeViewModel {
        return EditPinCodeViewModel(
            profileRepository = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
