package app.advertising

import app.api.AdvertisingApi
import repository.AdvertisingRepository

class AdvertisingBannerProvider(private val adApi: AdvertisingApi) : AdvertisingRepository {
    /**
     * Passes the placement straight to the API, with no caching or mapping.
     */
    override suspend fun requestBanner(placement: String) =
        adApi.requestAdvertisingBanner(placement)
}
