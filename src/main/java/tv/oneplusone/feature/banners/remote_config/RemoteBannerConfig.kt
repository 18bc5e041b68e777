package tv.oneplusone.feature.banners.remote_config

import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner

/**
 * When a closed catfish banner may show again: its close time plus a period the remote config
 * names.
 */
interface RemoteBannerConfig {
    suspend fun isCatfishBannerAvailable(bannerName: String, period: Int, diff: Int): Boolean

    suspend fun closeCatfishBanner(banner: CatfishBanner)
}
