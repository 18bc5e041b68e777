/*
 * Constructs a VendorBannerViewModel from the vendor repository, the item mapper and the vendor
 * banner mapper, each looked up by type in the Koin scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VendorBannerViewModelDefinition :
    Function2<Scope, DefinitionParameters, VendorBannerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VendorBannerViewModel {
        return VendorBannerViewModel(
            vendorRepository = scope.get(),
            itemMapper = scope.get(),
            vendorBannerMapper = scope.get(),
        )
    }
}
