/*
 * Tests the ad banner path from AdBannerProviderImpl through GetAssetAdBannerUseCase and
 * AdvertisingBannerProvider down to a local BackendServer. An OkHttp interceptor records the
 * encoded path of each request in asked. The remote config proxy answers getAdBannerPlacingConfig
 * with the mutable placing field and returns null for every other method, so a test can turn a
 * screen's placement off before loading. Results are read from observeBanners().value, where
 * MobileAdBannerUiModel.noRedirect is the empty banner.
 */
package com.ixdezo.android_avocado.feature.advertising

import app.advertising.AdvertisingBannerProvider
import app.advertising.mapper.AdBannerMapper
import app.config.remote.AppRemoteConfig
import backend.BackendClient
import backend.BackendServer
import banner.AdBannerDataSource
import ad.banner.MobileAdBannerUiModel
import com.ixdezo.android.wildfire.network.model.advertising.mapper.AdBannerDTOMapper
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProviderImpl
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.config.firebase.model.advertising.AdBannerPlacingConfig
import kotlinx.coroutines.runBlocking
import oneplusone.feature.shared.advertising.data.type.ScreenType
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The ad banner of an asset's screen: the app's banner provider and use case over the backend stand-in's ad-banners. */
@RunWith(RobolectricTestRunner::class)
class AdBannerTest {
    /**
     * Port 0 lets the system pick a free port; server.baseUrl then carries the chosen address.
     */
    private val server = BackendServer.start(0)
    private val asked = ArrayList<String>()
    /**
     * The interceptor records the path and passes the request on unchanged.
     */
    private val api = BackendClient(server, { chain ->
        asked += chain.request().url.encodedPath
        chain.proceed(chain.request())
    }).api

    // The banner call as the Wildfire service makes it: the answer mapped, an HTTP failure thrown.
    private val source = object : AdBannerDataSource {
        // A successful response is mapped with AdBannerDTOMapper, with !! requiring a body; any
        // non-success response is thrown as HttpException.
        override suspend fun requestAdvertisingBanner(contentId: String?) = api.getAdBanner(contentId)
            .let { if (it.isSuccessful) AdBannerDTOMapper().mapSingle(it.body()!!) else throw HttpException(it) }
    }
    /**
     * The default placing config; the remote config lambda reads this field on each call, so
     * reassigning it affects later loads.
     */
    private var placing = AdBannerPlacingConfig()
    private val remoteConfig = fake<AppRemoteConfig> { m, _ -> if (m == "getAdBannerPlacingConfig") placing else null }
    private val banners = AdBannerProviderImpl(GetAssetAdBannerUseCase(AdvertisingBannerProvider(source), remoteConfig), AdBannerMapper())

    @After
    fun stop() = server.stop()

    @Test
    fun `an asset with a banner shows it with its link, one without shows the empty banner`() = runBlocking {
        // The test expects the banner URL to lie under the server's base URL and to contain the
        // asset id, and the redirect to end in the product path.
        banners.loadBannerForScreen("m-2", ScreenType.LIVE)
        val shown = banners.observeBanners().value
        assertTrue(shown.bannerUrl, shown.bannerUrl.startsWith(server.baseUrl) && "ad-m-2" in shown.bannerUrl)
        assertTrue(shown.redirectUrl!!.endsWith("products/svod-basic"))

        // The test expects asset m-1 to give the empty banner.
        banners.loadBannerForScreen("m-1", ScreenType.MATCH_CENTER)
        assertEquals(MobileAdBannerUiModel.noRedirect, banners.observeBanners().value)
    }

    @Test
    fun `a screen whose placement is turned off asks the server for nothing`() = runBlocking {
        // Only the live placement is turned off: the live load must yield the empty banner without
        // any ad-banners request, while the match-center load still fetches one.
        placing = AdBannerPlacingConfig(isLiveOn = false)
        banners.loadBannerForScreen("m-2", ScreenType.LIVE)
        assertEquals(MobileAdBannerUiModel.noRedirect, banners.observeBanners().value)
        assertTrue(asked.none { it.endsWith("ad-banners") })

        banners.loadBannerForScreen("m-2", ScreenType.MATCH_CENTER)
        assertTrue("ad-m-2" in banners.observeBanners().value.bannerUrl)
    }
}
