/*
 * Loads an ad banner for an asset only when remote config enables banners for the given screen
 * type. The flag is read again on every call, and the repository call runs on the IO dispatcher
 * with any exception turned into null. Callers therefore get null both when the screen is disabled
 * and when loading fails.
 */
package oneplusone.feature.shared.advertising.use_case

import com.ixdezo.android.domain.model.advertising.AdBanner
import com.ixdezo.android.domain.repository.advertising.AdvertisingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oneplusone.feature.shared.advertising.data.type.ScreenType
import app.config.remote.AppRemoteConfig

class GetAssetAdBannerUseCase(
    private val advertisingRepository: AdvertisingRepository,
    private val remoteConfig: AppRemoteConfig
) {

    /**
     * This when has no else branch, so any new ScreenType value needs its own branch here.
     */
    private fun isScreenEnabled(type: ScreenType) = with(remoteConfig.getAdBannerPlacingConfig()) {
        when (type) {
            ScreenType.LIVE -> isLiveOn
            ScreenType.MATCH_CENTER -> isPeltaVioOn
        }
    }

    suspend fun getAdBanner(assetId: String, type: ScreenType): AdBanner? = if (isScreenEnabled(type)) {
        withContext(Dispatchers.IO) { runCatching { advertisingRepository.getAdBanner(assetId) }.getOrNull() }
    } else null
}
