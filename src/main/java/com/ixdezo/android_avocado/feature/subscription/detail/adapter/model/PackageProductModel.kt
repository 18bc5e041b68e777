/*
 * Epoxy model that shows one product logo: on bind it loads logoUrl into the holder's image view,
 * and if loading fails it shows the wrapped-content placeholder drawable.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.adapter.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class PackageProductModel : EpoxyModelWithHolder<SubscriptionPackageProductHolder>() {

    var logoUrl = String()

    override fun bind(holder: SubscriptionPackageProductHolder) {
        super.bind(holder)
        holder.includedAssetLogoView.loadFromUrl(logoUrl) {
            error(R.drawable.ic_wrapped_content_placeholder)
        }
    }
}
