package com.ixdezo.android_avocado.feature.download

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixdezo.android.data.feature.AppPreferencesRepositoryImpl
import com.ixdezo.android.data.storage.AppSettingsPrefs
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When home offers the motivate-to-download sheet: Remote Config's limits and the days since it last showed. */
@RunWith(RobolectricTestRunner::class)
class MotivateToDownloadPopupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val keys = mapOf(
        "download_pop_up_enabled" to "true", "download_pop_up_display_count" to "3",
        "max_downloads_count_to_show_popup" to "2", "download_content_group_id" to "cg",
    )

    @After
    fun dropTheSettings() {
        keys.keys.forEach { System.clearProperty("remoteconfig.$it") }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun theSheetWaitsADayThenTwoAndStopsAtTheLimitsRemoteConfigGives() {
        keys.forEach { (k, v) -> System.setProperty("remoteconfig.$k", v) }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        OneSignal.initWithContext(context, "test")
        val settings = AppSettingsPrefs(context.getSharedPreferences("motivate", Context.MODE_PRIVATE))
        val repository = AppPreferencesRepositoryImpl(settings, AppPreferencesPopupConditionResolver(settings))
        val hour = 3_600_000L
        fun shownAgo(hours: Long, count: Int) = settings.setMotivateToDownload(MotivateToDownloadModel(System.currentTimeMillis() - hours * hour, count))

        // Never shown: it shows while the viewer has downloaded no more than the threshold.
        assertTrue(repository.isDownloadLimitReached(2))
        assertFalse(repository.isDownloadLimitReached(3))
        // Shown once: again after a day; shown twice: after two days; three times: never again.
        shownAgo(23, 1); assertFalse(repository.isDownloadLimitReached(0))
        shownAgo(25, 1); assertTrue(repository.isDownloadLimitReached(0))
        shownAgo(25, 2); assertFalse(repository.isDownloadLimitReached(0))
        shownAgo(49, 2); assertTrue(repository.isDownloadLimitReached(0))
        shownAgo(49, 3); assertFalse(repository.isDownloadLimitReached(0))
        // Switched off in Remote Config, it never shows.
        shownAgo(49, 0)
        System.setProperty("remoteconfig.download_pop_up_enabled", "false")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertFalse(repository.isDownloadLimitReached(0))
    }
}
