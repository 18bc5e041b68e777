/*
 * Koin definition that builds FilterResultViewModel from nine dependencies resolved from the
 * scope, with no caller parameters.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.filter.FilterResultViewModel
import org.koin.core.scope.Scope

object FilterResultViewModelFactory : (Scope, ParametersHolder) -> FilterResultViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterResultViewModel {
        // This argument list matches ContentGroupViewModelFactory entry for entry, yet each
        // factory is wired on its own. Changing one view model's constructor therefore needs the
        // matching edit here.
        return FilterResultViewModel(
            contentAreaRepository = scope.get(),
            contentRepository = scope.get(),
            epgRepository = scope.get(),
            sessionStore = scope.get(),
            loadContentPageUseCase = scope.get(),
            filterSelectionUseCase = scope.get(),
            predefineQuickFilterUseCase = scope.get(),
            configRepository = scope.get(),
            purchaseManager = scope.get()
        )
    }
}
