package com.ixdezo.android_avocado

import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** Ads from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class AdsFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theLiveTabsPlayerShowsThePlayingChannelsAdBanner() {
        // Remote Config's ad_banner_placing turns the live screen's banner on; the stand-in has a banner for News 24 (ch-1), which the tab plays first.
        System.setProperty("remoteconfig.ad_banner_placing", """{"isLiveOn":true,"isPeltaVioOn":false}""")
        try {
            val live = startMain(app).selectTab<LiveFragment>(MenuType.LIVE)
            val banner = { live.view?.tree()?.filterIsInstance<ComposeView>()?.firstOrNull { it.tag == "ad_banner" && it.isShown } }
            assertTrue("no ad banner on the live player", idle { banner() != null })
            assertEquals(app.server.baseUrl + "media/img/ad-ch-1/3_1_M.png", live.viewModel.getAdBannerFlow().value.bannerUrl)
        } finally {
            System.clearProperty("remoteconfig.ad_banner_placing")
        }
    }
}
