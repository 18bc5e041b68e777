package com.ixdezo.android_avocado.feature.catfish.contract

import analytics.Source
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData

/**
 * Interface for managing catfish promo banners.
 */
interface CatfishPromoBannerManager {

    /**
     * Hides the promo banner from the given layout binding.
     *
     * @param layout The [LayoutCatfishContainerBinding] from which the promo banner should be removed.
     */
    suspend fun hidePromoBanner(layout: LayoutCatfishContainerBinding)

    /**
     * Fetches the available promotional banners.
     */
    suspend fun fetchPromoBanners()

    /**
     * Displays the promo banner in the layout of the request data.
     *
     * @param data The [InitPromoCatfishBannerRequestData] containing the data required to initialize
     * and display the promo banner.
     * @param catfish The [CatfishBanner.Promo] that contains the promo data.
     */
    suspend fun showPromoBanner(
        data: InitPromoCatfishBannerRequestData,
        catfish: CatfishBanner.Promo
    )

    /**
     * Binds the promotional banner to the given layout.
     *
     * @param layout The [LayoutCatfishContainerBinding] containing the banner views.
     * @param catfish The [CatfishBanner.Promo] to be displayed.
     */
    suspend fun bindPromoBanner(
        layout: LayoutCatfishContainerBinding,
        catfish: CatfishBanner.Promo?
    )

    /**
     * Tracks the promotional banner shown in the layout.
     *
     * @param layout The [LayoutCatfishContainerBinding] containing the banner views.
     * @param catfish The [CatfishBanner.Promo] to be tracked.
     * @param source The [Source] of the analytics event.
     */
    suspend fun trackPromoBanner(
        layout: LayoutCatfishContainerBinding,
        catfish: CatfishBanner.Promo?,
        source: Source
    )
}
