package com.brimetec.data.banner

import android.content.SharedPreferences

import com.google.gson.Gson
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.model.banner.BannerType
import com.ixdezo.android.domain.model.banner.TVBanner

/**
 * Picks the banner to show and keeps the shown state of banners in [SharedPreferences].
 */
@Suppress("MaxLineLength")
class GetBannerUseCase {

    /**
     * Internal so the unauthorized-banner lambda can remove BANNER_DATA directly.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    private lateinit var gson: Gson

    /** Takes the first FIRST banner, else the first URGENT, else the first REGULAR one, and marks it as shown. */
    internal fun selectBanner(bannerList: List<TVBanner.TVBannerItem>): TVBanner.TVBannerItem? {
        // FIRST wins over URGENT, which wins over REGULAR; the chosen item is mutated, so the
        // caller's list sees showed = true.
        val first = bannerList.firstOrNull { it.bannerType == BannerType.FIRST }
        return (
            markShowed(first)
                ?: markShowed(bannerList.firstOrNull { it.bannerType == BannerType.URGENT })
                ?: markShowed(bannerList.firstOrNull { it.bannerType == BannerType.REGULAR })
            )
    }

    internal fun saveBanners(bannerList: List<TVBanner.TVBannerItem>) {
        // The key literal must match BANNER_DATA, or later removal misses it.
        sharedPreferences.putOrRemove("BANNER_DATA", gson.toJson(bannerList))
    }

    /**
     * Returns null for null, so the elvis chain in selectBanner falls through to the next type.
     */
    private fun markShowed(item: TVBanner.TVBannerItem?): TVBanner.TVBannerItem? {
        return item?.apply {
            showed = true
        }
    }

    companion object {
        const val BANNER_DATA = "BANNER_DATA"
    }
}
