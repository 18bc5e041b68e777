package com.ixdezo.android_avocado.feature.catfish.contract

import analytics.Source
import app.banner.handlers.CatfishBannerService
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.feature.catfish.data.InitAuthorizationCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData

/**
 * Public API for the Catfish banner
 */
interface CatfishBannerApi : CatfishBannerService {

    /**
     * Initializes the Catfish banner in the given layout.
     *
     * @param layout The layout binding for the banner.
     */
    suspend fun initBanner(layout: LayoutCatfishContainerBinding)

    /**
     * Loads the data needed to display catfish banners.
     */
    suspend fun loadBanner()

    /**
     * Displays a catfish banner in the given layout.
     *
     * @param layout The [LayoutCatfishContainerBinding] used for the catfish banner.
     * @param source The [Source] indicating the origin of the analytics tracking event.
     */
    suspend fun showBanner(
        layout: LayoutCatfishContainerBinding,
        source: Source
    )

    /**
     * Removes the catfish banner from the specified layout.
     *
     * @param layout The [LayoutCatfishContainerBinding] used for the catfish banner.
     */
    suspend fun removeBanner(layout: LayoutCatfishContainerBinding)

    /**
     * Initializes a promotional Catfish banner.
     *
     * @param data Contains the necessary data for initializing the promotional Catfish banner.
     *    This data includes the layout, analytics source, and callback for handling banner interactions.
     */
    suspend fun initPromoBanner(data: InitPromoCatfishBannerRequestData)

    /**
     * Initializes an authorization Catfish banner.
     *
     * @param data The [InitAuthorizationCatfishBannerRequestData] containing the necessary
     * data to initialize the authorization Catfish banner, including the
     * layout container, analytics source, and click handler for user interactions.
     */
    suspend fun initAuthorizationBanner(data: InitAuthorizationCatfishBannerRequestData)
}
