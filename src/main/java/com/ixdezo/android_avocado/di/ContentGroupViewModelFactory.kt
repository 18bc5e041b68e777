/*
 * Koin definition for ContentGroupViewModel that reads no caller parameters. It fills all nine
 * constructor arguments from the scope, and each get() call picks its definition from the
 * argument's declared type.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel
import org.koin.core.scope.Scope

object ContentGroupViewModelFactory : (Scope, ParametersHolder) -> ContentGroupViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentGroupViewModel {
        // Uses the same nine dependencies as FilterResultViewModelFactory, but the two are wired
        // separately, so a constructor change to either needs its own edit.
        return ContentGroupViewModel(
            contentAreaRepository = scope.get(),
            contentRepository = scope.get(),
            epgRepository = scope.get(),
            sessionStore = scope.get(),
            loadContentPageUseCase = scope.get(),
            filterSelectionUseCase = scope.get(),
            predefineQuickFilterUseCase = scope.get(),
            configRepository = scope.get(),
            purchaseManager = scope.get(),
        )
    }
}
