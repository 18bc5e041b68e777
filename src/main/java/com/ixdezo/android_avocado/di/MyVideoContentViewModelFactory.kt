/*
 * Builds a MyVideoContentViewModel with eleven dependencies, all taken from the scope on every
 * call. No caller parameters are needed.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyVideoContentViewModelFactory : Function2<Scope, ParametersHolder, MyVideoContentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyVideoContentViewModel {
        // Named arguments mean the order here does not matter. Each get infers its type from the
        // matching constructor parameter, so a missing binding fails at construction.
        return MyVideoContentViewModel(
            contentAreaRepository = scope.get(),
            contentRepository = scope.get(),
            epgRepository = scope.get(),
            sessionStore = scope.get(),
            loadContentPageUseCase = scope.get(),
            filterSelectionUseCase = scope.get(),
            predefineQuickFilterUseCase = scope.get(),
            configRepository = scope.get(),
            formatter = scope.get(),
            purchaseManager = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
