/*
 * Epoxy holder exposing the includedAssetLogoView image, found by id through the base holder's
 * bind delegate, for PackageProductModel to fill.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.adapter.model

import android.widget.ImageView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SubscriptionPackageProductHolder : KotlinEpoxyHolder() {
    val includedAssetLogoView by bind<ImageView>(R.id.includedAssetLogoView)
}
