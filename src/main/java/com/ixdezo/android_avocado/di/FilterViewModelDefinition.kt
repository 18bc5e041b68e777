/*
 * Builds a FilterViewModel from the filter repository and the selection and criteria use cases,
 * all resolved from the Koin scope. Definition parameters go unused.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterViewModelDefinition :
    Function2<Scope, DefinitionParameters, FilterViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterViewModel {
        // A fresh instance is created per call.
        return FilterViewModel(
            filterRepository = scope.get(),
            filterSelectionUseCase = scope.get(),
            filterCriteriaUseCase = scope.get()
        )
    }
}
