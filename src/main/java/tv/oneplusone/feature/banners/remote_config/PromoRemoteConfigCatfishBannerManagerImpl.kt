/*
 * Decides when a catfish banner may show again and records when one was closed. Both use
 * timestamps kept in the banner data store under the banner's remote-config name.
 */
package tv.oneplusone.feature.banners.remote_config

import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore
import java.util.Calendar
import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner

class PromoRemoteConfigCatfishBannerManagerImpl(
    private val catfishPrefs: PromoCatfishBannerDataStore,
    private val promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer
): RemoteBannerConfig {

    /**
     * Adds diff units of the Calendar field period to the stored close time. With period
     * DAY_OF_MONTH and diff 3, a banner closed at noon becomes available only after noon three
     * days later.
     */
    override suspend fun isCatfishBannerAvailable(bannerName: String, period: Int, diff: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = catfishPrefs.getBannerByName(bannerName)
        calendar.add(period, diff)
        return System.currentTimeMillis() > calendar.timeInMillis
    }

    override suspend fun closeCatfishBanner(banner: CatfishBanner) {
        val currentTime = System.currentTimeMillis()
        val id = promoCatfishBannerNameIdTransformer.toRemoteConfigName(banner.getCatfishType())
        catfishPrefs.updateBannerTime(id, currentTime)

        // light_start and super_power stamp each other with the same time, so closing either one
        // hides both for the same span.
        pairedBannerName(id)?.let { pairedId ->
            closePairedBanner(pairedId, currentTime)
        }
    }

    // Closing one of these banners also closes its counterpart.
    private fun pairedBannerName(bannerName: String): String? = when (bannerName) {
        "light_start" -> "super_power"
        "super_power" -> "light_start"
        else -> null
    }

    private suspend fun closePairedBanner(bannerName: String, time: Long) {
        catfishPrefs.updateBannerTime(bannerName, time)
    }
}
