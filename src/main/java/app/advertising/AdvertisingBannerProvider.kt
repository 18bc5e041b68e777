package app.advertising

import banner.AdBannerDataSource
import com.ixdezo.android.domain.repository.advertising.AdvertisingRepository

class AdvertisingBannerProvider(private val adApi: AdBannerDataSource) : AdvertisingRepository {
    /**
     * Passes the content id straight to the API, with no caching or mapping.
     */
    override suspend fun getAdBanner(contentId: String) =
        adApi.requestAdvertisingBanner(contentId)
}
