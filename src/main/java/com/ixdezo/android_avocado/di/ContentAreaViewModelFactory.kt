/*
 * Creates a ContentAreaViewModel for one content area from three values the caller supplies and
 * sixteen dependencies taken from the Koin scope. The area values arrive through the
 * ParametersHolder and are read by position, so the caller must pass them in order.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel
import org.koin.core.scope.Scope

object ContentAreaViewModelFactory : (Scope, ParametersHolder) -> ContentAreaViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentAreaViewModel {
        // Destructuring reads positions 0, 1 and 2. If the caller passes only an id and a name,
        // there is no third element and resolution fails. A value of the wrong type fails the
        // cast.
        val (areaId: String, areaName: String, isMainArea: Boolean) = params

        return ContentAreaViewModel(
            areaId = areaId,
            areaName = areaName,
            isMainArea = isMainArea,
            sessionStore = scope.get(),
            configRepository = scope.get(),
            analyticsManager = scope.get(),
            observeAreaStateUseCase = scope.get(),
            loadAreaFiltersUseCase = scope.get(),
            loadContentAreaUseCase = scope.get(),
            observeAreasUseCase = scope.get(),
            loadContentGroupUseCase = scope.get(),
            detailWrapperMapper = scope.get(),
            observeCurrentVotingUseCase = scope.get(),
            loadContentPageUseCase = scope.get(),
            filterResultUseCase = scope.get(),
            featureToggleRepository = scope.get(),
            purchaseManager = scope.get(),
            pinProtectionUseCase = scope.get(),
            networkMonitor = scope.get()
        )
    }
}
