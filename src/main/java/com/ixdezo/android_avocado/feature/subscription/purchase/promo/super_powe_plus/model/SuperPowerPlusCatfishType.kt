/*
 * Defines the title and description string resources for the catfish upsell variants of the super
 * power plus offer, as parcelable objects that can be passed between screens.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model

import android.os.Parcelable
import com.ixdezo.android_avocado.R
import kotlinx.parcelize.Parcelize

sealed class SuperPowerPlusCatfishType(
    val titleResId: Int,
    val descriptionResId: Int
) : Parcelable {

    @Parcelize
    object Standard : SuperPowerPlusCatfishType(
        titleResId = R.string.catfish_pay_upsale_title_super_power_plus_standard,
        descriptionResId = R.string.catfish_pay_upsale_description_super_power_plus_standard
    )
}
