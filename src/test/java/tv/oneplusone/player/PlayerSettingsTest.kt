/*
 * Builds an ExoPlayer controller and a VOD setting applier from the app's factory, then feeds
 * quality, subtitle, speed and audio choices through onSettingSelected. After each choice it
 * checks up to three places: the controller's playable info defaults, the in-memory storage map
 * and the playback session store. PlayerConfigurator is initialized before the controller and its
 * player builder are made. The map is cleared after the first quality step, so the repeated
 * identical choice must write nothing for the check to pass.
 */
package tv.oneplusone.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.network.OkHttpRequestExecutor
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android_avocado.analytics.player.FPerfPlayerStatsTracker
import com.ixdezo.android_avocado.player.model.ExoPlayType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.helpers.AvocadoMediaCodecSelector
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate
import tv.oneplusone.player.core.helpers.SubtitleTrackSelectorHelper
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.core.helpers.configuration.DefaultPlayerConfigProvider
import tv.oneplusone.player.core.helpers.configuration.OptionsBuilderImpl
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigurator
import tv.oneplusone.player.core.helpers.configuration.PlayerMireToContract
import tv.oneplusone.player.core.helpers.debug.model.PlayerDebugStream
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStoreImpl
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory
import tv.oneplusone.player.ui.mobile.settings.provider.AvocadoNameProvider
import tv.oneplusone.player.ui.mobile.settings.provider.MobileSettingLabelProvider
import tv.oneplusone.player.ui.mobile.state.ToggleBtnState

/**
 * Choose quality, subtitles, speed and audio in a playing VOD through the settings applier the app
 * makes for its player controller: each choice reaches the playing info, the stored settings and the
 * session, and an unchanged choice touches nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingsTest {
    /**
     * Records every put by setting type, so an assertion can compare the whole map and see exactly
     * which settings a choice wrote.
     */
    private val stored = mutableMapOf<SettingType, Any>()
    private val storage = object : UserDefaultsStorage {
        // Reads ignore the map and return the defaults on each call, so values written here are
        // never read back through this object.
        override fun getUserDefaults() = UserDefaults.defaults()
        override fun putInt(type: SettingType, data: Int) { stored[type] = data }
        override fun putBoolean(type: SettingType, data: Boolean) { stored[type] = data }
        override fun putString(type: SettingType, data: String) { stored[type] = data }
    }

    @Test
    fun chooseQualitySubtitlesAndSpeed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val client = OkHttpClient()
        // As the app's start does, before any player is made; the debug panel is a silent one here.
        PlayerConfigurator.initialize(context, OptionsBuilderImpl(
            playerConfigProvider = DefaultPlayerConfigProvider(), playerStatsTracker = FPerfPlayerStatsTracker(),
            playerMireTo = object : PlayerMireToContract { override val debugStream = PlayerDebugStream() },
        ))
        val plugins = PluginManager(DefaultPlayerConfigProvider())
        // The same helper instance goes to both the controller and the applier factory; its
        // quality labels are Min, Auto and Max.
        val trackSelectorHelper = TrackSelectorHelper(AvocadoNameProvider(arrayOf("Min", "Auto", "Max")), SubtitleTrackSelectorHelper())
        val controller = ExoPlayerController(
            PlayerBuilderDelegate(context, AvocadoMediaCodecSelector(), DataSourceFactoryProvider(context, client), plugins),
            StreamUrlResolver(OkHttpRequestExecutor(client)), trackSelectorHelper, plugins
        )
        // The info starts with no tracks, audio tracks or subtitles, and with subtitles enabled on
        // a preferred id of uk, so the subtitle step has an enabled state to turn off.
        val info = ExoPlayableInfo(
            tracks = emptyList(), audioTracks = emptyList(), subtitles = emptyList(),
            defaults = UserDefaults.defaults().copy(preferredSubtitleId = "uk", isSubtitleEnabled = true),
            isResetState = true, playType = ExoPlayType.VIDEO, playbackConfig = PlaybackConfig(),
        )
        controller.attachPlayer(null, info).playableInfo = info
        val sessionStore = PlaybackSessionStoreImpl()
        val applier = VodPlayerSettingApplierFactory(
            trackSelectorHelper, storage, MobileSettingLabelProvider(ResourcesProvider(context)), sessionStore,
            VirtualSubtitlesDisablerWorkaround(storage)
        ).createApplier(controller)

        // Quality is stored twice, by name under QUALITY_NEW and by index under QUALITY: here HD
        // and 2.
        applier.onSettingSelected(SelectableSetting.Quality("HD", 2))
        assertEquals("HD", controller.playableInfo!!.defaults.preferredQualityName)
        assertEquals(mapOf(SettingType.QUALITY_NEW to "HD", SettingType.QUALITY to 2), stored)
        stored.clear()
        // Choosing the same HD and 2 again after the clear must leave the map empty.
        applier.onSettingSelected(SelectableSetting.Quality("HD", 2))
        assertEquals(emptyMap<SettingType, Any>(), stored)

        // An empty subtitle id turns subtitles off; with no subtitle track to fall back to, the
        // toggle's next press leaves them off and reports them off.
        applier.onSettingSelected(SelectableSetting.Subtitle("", "", ""))
        assertFalse(controller.playableInfo!!.defaults.isSubtitleEnabled)
        // The empty id is stored under SUBTITLE, together with IS_SUBTITLE_AVAILABLE set to false.
        assertEquals(mapOf(SettingType.SUBTITLE to "", SettingType.IS_SUBTITLE_AVAILABLE to false), stored)
        assertEquals(ToggleBtnState.OFF, applier.getToggleState())

        // Speed is checked only in the session store, which must hold 1.5 afterwards.
        applier.onSettingSelected(SelectableSetting.PlaybackSpeed(1.5f))
        assertEquals(1.5f, sessionStore.playbackSpeed)

        // Another audio file reloads the stream with it, and the playing info keeps it afterwards.
        applier.onSettingSelected(SelectableSetting.AudioFile("en"))
        assertEquals("en", controller.playableInfo!!.defaults.preferredAudioTrack)
        // The map was not cleared after the subtitle step, so only the AUDIO_TRACK entry is
        // checked, not the whole map.
        assertEquals("en", stored[SettingType.AUDIO_TRACK])
    }
}
