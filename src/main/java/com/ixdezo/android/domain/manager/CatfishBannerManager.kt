/*
 * Schedules a catfish banner, named by its config entry, after a delay given as a unit and an
 * amount. It also shows a banner of type CB. Both calls suspend, so they must run inside a
 * coroutine.
 */
package com.ixdezo.android.domain.manager

import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerType

interface CatfishBannerManager<CB : CatfishBanner> {
    suspend fun scheduleBanner(
        configBannerName: String,
        catfishBannerType: CatfishBannerType,
        delayTimeUnit: Int,
        delayTimeUnitAmount: Int
    ): Boolean

    suspend fun showBanner(catfishBanner: CB)
}
