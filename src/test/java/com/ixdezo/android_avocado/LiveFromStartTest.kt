package com.ixdezo.android_avocado

import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** Live TV from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class LiveFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theLiveTabShowsItsSectionsAndTheTvAreasChannelGroup() {
        val live = startMain(app).selectTab<LiveFragment>(MenuType.LIVE)
        // The channels and guide sections, and the channel group of the stand-in's TV area (cg-channels).
        val shown = listOf(app.getString(R.string.channels_additional_info), app.getString(R.string.player_show_info), "TV channels")
        idle { live.requireView().texts().containsAll(shown) }
        assertTrue(live.requireView().texts().toString(), live.requireView().texts().containsAll(shown))
    }
}
