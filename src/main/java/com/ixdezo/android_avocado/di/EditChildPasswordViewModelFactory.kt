/*
 * Builds an EditChildPasswordViewModel from two values the caller passes plus a use case taken
 * from the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel
import dn.ChildAccessLevel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditChildPasswordViewModelFactory : Function2<Scope, ParametersHolder, EditChildPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditChildPasswordViewModel {
        // Destructuring reads the parameters by position. The caller must pass the passcode first
        // and the access level second, or the typed read fails at runtime.
        val (childPasscode: String, accessLevel: ChildAccessLevel) = parameters
        return EditChildPasswordViewModel(
            accessLevel = accessLevel,
            childPasscode = childPasscode,
            editChildPasswordUseCase = scope.get()
        )
    }
}
