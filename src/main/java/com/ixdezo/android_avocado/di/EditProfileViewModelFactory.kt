/*
 * Builds an EditProfileViewModel from one dependency taken from the scope. Its type is inferred
 * from the constructor parameter, and caller parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditProfileViewModelFactory : Function2<Scope, ParametersHolder, EditProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditProfileViewModel {
        return EditProfileViewModel(scope.get())
    }
}
