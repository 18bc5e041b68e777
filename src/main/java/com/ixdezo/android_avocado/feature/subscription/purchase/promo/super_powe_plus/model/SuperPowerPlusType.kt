/*
 * A sealed set of screen variants for the super power plus promo. Each object fixes the five
 * string resources the screen shows: title, description, price, benefits and button. The objects
 * are @Parcelize singletons, so a variant can travel inside SuperPowerPlusNavigationData and be
 * identified by which object it is rather than by its field values.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model

import android.os.Parcelable
import com.ixdezo.android_avocado.R
import kotlinx.parcelize.Parcelize

/**
 * A new variant is another object here with all five resource ids; a `when` expression over this
 * sealed type with no else branch must then cover it.
 */
sealed class SuperPowerPlusType(
    val titleResId: Int,
    val descriptionResId: Int,
    val priceResId: Int,
    val benefitsResId: Int,
    val buttonResId: Int
) : Parcelable {

    @Parcelize
    object Standard : SuperPowerPlusType(
        titleResId = R.string.super_power_plus_screen_provider_standard_title,
        descriptionResId = R.string.super_power_plus_screen_provider_standard_description,
        priceResId = R.string.super_power_plus_screen_provider_standard_price,
        benefitsResId = R.string.super_power_plus_screen_provider_standard_benefits,
        buttonResId = R.string.super_power_plus_screen_provider_standard_button
    )

    @Parcelize
    object Unavailable : SuperPowerPlusType(
        titleResId = R.string.super_power_plus_screen_provider_unavailable_title,
        descriptionResId = R.string.super_power_plus_screen_provider_unavailable_description,
        priceResId = R.string.super_power_plus_screen_provider_unavailable_price,
        benefitsResId = R.string.super_power_plus_screen_provider_unavailable_benefits,
        buttonResId = R.string.super_power_plus_screen_provider_unavailable_button
    )
}
