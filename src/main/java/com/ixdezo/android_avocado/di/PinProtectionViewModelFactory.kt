/*
 * Builds a PinProtectionViewModel with a PIN protection repository and an analytics manager, both
 * taken from the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinProtectionViewModelFactory : Function2<Scope, ParametersHolder, PinProtectionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinProtectionViewModel {
        // Named arguments bind each fetched dependency by name, so reordering them here is
        // harmless.
        return PinProtectionViewModel(
            pinProtectionRepository = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
