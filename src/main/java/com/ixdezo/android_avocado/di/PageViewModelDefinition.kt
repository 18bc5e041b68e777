/*
 * Creates a PageViewModel from the scope's page repository and the shared base view-model argument
 * holder; definition parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.page.PageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PageViewModelDefinition :
    Function2<Scope, DefinitionParameters, PageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PageViewModel {
        return PageViewModel(pageRepository = scope.get(), baseViewModelArgsHolder = scope.get())
    }
}
