/*
 * Regular, Additional and SpecialOffer groups show the promo icon when hasCampaign is set, and any
 * other type gets false.
 */
package com.ixdezo.android_avocado.feature.subscription.model

fun ProductGroupTypeModel.shouldShowPromoIcon(): Boolean = when (this) {
    is ProductGroupTypeModel.Regular -> hasCampaign
    is ProductGroupTypeModel.Additional -> hasCampaign
    is ProductGroupTypeModel.SpecialOffer -> hasCampaign
    else -> false
}
