/*
 * Marks whether a promo came from the model lookup or from a pre-install campaign.
 */
package com.ixdezo.android_avocado.feature.vendors.manager

sealed class PromoSource {
        object StandardSource : PromoSource()
        object PreInstallSource : PromoSource()
    }
