/*
 * Returns a new FilterVariantViewModel with no dependencies, so the factory reads neither the
 * scope nor the parameters.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterVariantViewModelDefinition :
    Function2<Scope, DefinitionParameters, FilterVariantViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterVariantViewModel {
        // Each call yields a separate instance.
        return FilterVariantViewModel()
    }
}
