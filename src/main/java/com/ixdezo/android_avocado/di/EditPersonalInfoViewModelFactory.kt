package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel
import org.koin.core.scope.Scope

/**
 * Only the profile repository is needed, and it is resolved from the scope by type.
 */
object EditPersonalInfoViewModelFactory : (Scope, a_2) -> EditPersonalInfoViewModel {
    override fun invoke(scope: Scope, params: a_2): EditPersonalInfoViewModel {
        return EditPersonalInfoViewModel(
            profileRepository = scope.get()
        )
    }
}
