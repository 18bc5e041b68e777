package banner

import com.ixdezo.android.domain.model.advertising.AdBanner

/**
 * Loads the advertising banner shown for a content id.
 */
interface AdBannerDataSource {
    suspend fun requestAdvertisingBanner(contentId: String?): AdBanner
}
