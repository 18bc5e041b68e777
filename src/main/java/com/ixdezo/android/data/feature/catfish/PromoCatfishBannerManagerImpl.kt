/*
 * Records when promo catfish banners were shown and decides whether enough time has passed to show
 * one again. showBanner converts the banner's promo order id to a local name and stores the
 * current time under that name; for the two paired names it also stores the time under the
 * partner. scheduleBanner later reads a stored time back by name.
 */
package com.ixdezo.android.data.feature.catfish

import com.ixdezo.android.domain.manager.CatfishBannerManager
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerType
import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore
import java.util.Calendar

class PromoCatfishBannerManagerImpl(
    private val catfishPrefs: PromoCatfishBannerDataStore,
    private val promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer
) : CatfishBannerManager<CatfishBanner.Promo> {

    // "light_start" and "super_power" are paired: closing one also stamps the other
    private fun getNextBannerName(mainBannerName: String): String? {
        return when (mainBannerName) {
            "light_start" -> "super_power"
            "super_power" -> "light_start"
            else -> null
        }
    }

    private suspend fun markBannerShown(currentBanner: String, time: Long) {
        getNextBannerName(currentBanner)?.also {
            catfishPrefs.updateBannerTime(it, time)
        }
    }

    override suspend fun scheduleBanner(
        configBannerName: String,
        catfishBannerType: CatfishBannerType,
        delayTimeUnit: Int,
        delayTimeUnitAmount: Int
    ): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = catfishPrefs.getBannerByName(configBannerName)
        // delayTimeUnit is a Calendar field constant; for example, stored time T with
        // Calendar.DAY_OF_MONTH and 3 gives T plus three days.
        calendar.add(delayTimeUnit, delayTimeUnitAmount)
        // The comparison is strict, so at exactly the deadline the result is still false.
        return System.currentTimeMillis() > calendar.timeInMillis
    }

    override suspend fun showBanner(catfishBanner: CatfishBanner.Promo) {
        val time = System.currentTimeMillis()
        val bannerName = promoCatfishBannerNameIdTransformer
            .toLocalBannerName(catfishBanner.banner.promoOrderId)
        catfishPrefs.updateBannerTime(bannerName, time)
        markBannerShown(bannerName, time)
    }
}
