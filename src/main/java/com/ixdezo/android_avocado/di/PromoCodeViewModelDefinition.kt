/*
 * Builds a PromoCodeViewModel from the vendor repository and item mapper found in the Koin scope,
 * without reading any definition parameters.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.promocode.PromoCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoCodeViewModelDefinition :
    Function2<Scope, DefinitionParameters, PromoCodeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromoCodeViewModel {
        return PromoCodeViewModel(vendorRepository = scope.get(), itemMapper = scope.get())
    }
}
