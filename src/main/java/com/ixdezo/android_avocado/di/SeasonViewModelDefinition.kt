/*
 * Creates a SeasonViewModel from two caller-supplied values and five scope dependencies that cover
 * downloads, download settings, analytics and availability.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeasonViewModelDefinition :
    Function2<Scope, DefinitionParameters, SeasonViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeasonViewModel {
        // Parameters are read by position: the first must be the content id String and the second
        // the isActive Boolean, or creation fails.
        val (contentId: String, isActive: Boolean) = parameters
        return SeasonViewModel(
            contentId = contentId,
            isActive = isActive,
            downloadApi = scope.get(),
            analyticsTracker = scope.get(),
            downloadSettingsSource = scope.get(),
            analyticsManager = scope.get(),
            availabilityResolver = scope.get(),
        )
    }
}
