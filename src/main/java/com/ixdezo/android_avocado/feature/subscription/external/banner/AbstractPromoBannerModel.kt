/*
 * Base Epoxy list model for promo banners that turns visibility changes into banner events and
 * purchase-flow analytics. Subclasses supply the holder type and the content id reported with the
 * purchase.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner

import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.BannerEvent

abstract class AbstractPromoBannerModel<HOLDER : KotlinEpoxyHolder> : ListModel<HOLDER>() {

    /**
     * Must be set before onVisibilityChanged runs, or reading it throws.
     */
    lateinit var banner: AvocadoPromoBanner

    var source: Source = Source.None

    var analyticsManager: AnalyticsManager? = null

    /**
     * State 0 posts a BecomeVisible event, 1 posts a BecomeInvisible event and 4 tracks a package
     * purchase; any other value does nothing.
     */
    fun onVisibilityChanged(visibilityState: Int) {
        when (visibilityState) {
            0 ->
                postEvent(BannerEvent.BecomeVisible(banner))

            1 ->
                postEvent(BannerEvent.BecomeInvisible(banner))

            4 -> {
                // Nothing is tracked when analyticsManager is null; the order id and content id
                // are sent both directly and inside the Content value.
                analyticsManager?.purchaseFlow()?.trackPackagePurchase(
                    banner.promoOrderId,
                    getContentId(),
                    Content(
                        banner.promoOrderId,
                        getContentId(),
                        Content.Type.Null
                    ),
                    source
                )
            }
        }
    }

    abstract fun getContentId(): String
}
