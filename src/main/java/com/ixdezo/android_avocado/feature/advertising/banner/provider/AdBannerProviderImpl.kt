/*
 * Keeps the current ad banner in one state flow. loadBanner resets it to the empty model.
 * loadBannerForScreen fetches a banner for an asset and screen type, maps it, and emits it.
 * observeBanners hands out the read-only view of the same flow.
 */
package com.ixdezo.android_avocado.feature.advertising.banner.provider

import ad.banner.MobileAdBannerUiModel
import app.advertising.mapper.AdBannerMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import oneplusone.feature.shared.advertising.data.type.ScreenType
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase

class AdBannerProviderImpl(
    private val getAssetAdBannerUseCase: GetAssetAdBannerUseCase,
    private val adBannerUiModelMapper: AdBannerMapper
) : AdBannerProvider {

    /**
     * StateFlow skips a value equal to the current one, so resetting an already empty banner
     * notifies no collector.
     */
    private val bannerState: MutableStateFlow<MobileAdBannerUiModel> = MutableStateFlow(MobileAdBannerUiModel.empty)
    private val bannerFlow: StateFlow<MobileAdBannerUiModel> = bannerState.asStateFlow()


    override suspend fun loadBanner() {
        bannerState.emit(MobileAdBannerUiModel.empty)
    }

    /**
     * A null banner from the use case emits noRedirect, not empty; only loadBanner emits empty.
     */
    override suspend fun loadBannerForScreen(assetId: String, screenType: ScreenType) {
        bannerState.emit(
            getAssetAdBannerUseCase.getAdBanner(assetId, screenType)?.let { adBannerUiModelMapper.mapSingle(it) }
                ?: MobileAdBannerUiModel.noRedirect
        )
    }

    override fun observeBanners(): StateFlow<MobileAdBannerUiModel> {
        return bannerFlow
    }

}
