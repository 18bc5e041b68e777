package tv.oneplusone.player

import androidx.test.core.app.ApplicationProvider
import backend.BackendClient
import backend.BackendServer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.ixdezo.android.data.network.OkHttpRequestExecutor
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android_avocado.base.SchedulerProvider
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import com.ixdezo.android_avocado.feature.videoplayer.utils.LastPositionModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.PlayableModifierApplier
import com.lordeLio.erros.ServerFailureMapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.Request
import retrofit2.HttpException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.keepalive.KeepAlivePlugin
import tv.oneplusone.player.keepalive.KsStreamAliveKeeper
import tv.oneplusone.player.keepalive.StreamKeepAliveStrategy
import tv.oneplusone.player.ui.mobile.settings.provider.AvocadoNameProvider

/**
 * Play a VOD through the app's own classes against the backend stand-in: the play request, the
 * stream chosen from its answer, the resume position and the keep-alive of the CDN stream; and a
 * live channel, whose answer carries one live stream and no resume position.
 */
@RunWith(RobolectricTestRunner::class)
class VodPlaybackTest {
    private val server = BackendServer.start(0)
    private val cdnHost = "cdn-media.streaming.example"
    /**
     * A virtual clock: nothing scheduled on it runs until advanceTimeBy moves it forward.
     */
    private val time = TestScheduler()

    // The app's headers, anonymous; the CDN host the keep-alive serves is pointed at this machine.
    private val backend = BackendClient(server, { chain ->
        val url = chain.request().url
        // The rewritten URL keeps only scheme, host, port and the original encoded path; the port
        // is taken from the server's base URL.
        val local = okhttp3.HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.baseUrl.toHttpPort())
            .encodedPath(url.encodedPath).build()
        chain.proceed(if (url.host == cdnHost) chain.request().newBuilder().url(local).build() else chain.request())
    })
    private val client = backend.client
    private val api = backend.api

    // The stored player choices: none yet.
    private val storage = object : UserDefaultsStorage {
        override fun getUserDefaults() = UserDefaults.defaults()
        override fun putInt(type: SettingType, data: Int) = Unit
        override fun putBoolean(type: SettingType, data: Boolean) = Unit
        override fun putString(type: SettingType, data: String) = Unit
    }

    @After
    fun stop() {
        // Reset after every test, so the TestScheduler handlers set by the VOD test do not carry
        // into the others.
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * Takes the text after the last colon and strips trailing slashes, so a base URL ending in
     * ":8080/" gives 8080.
     */
    private fun String.toHttpPort() = substringAfterLast(':').trimEnd('/').toInt()

    @Test
    fun playAVodFromTheLastPositionAndKeepItsCdnStreamAlive() {
        // Set before any keep-alive work, so anything scheduled on the io or computation scheduler
        // waits for the test clock.
        RxJavaPlugins.setIoSchedulerHandler { time }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val media = api.playAssetAnonymous("m-2", "vod", null, null).blockingGet()
        // The modifier applies a last position of 95 seconds, which the mapped info must carry as
        // fromPositionSec.
        val playable = PlayableModifierApplier(PlayableInfoResponseMapper().mapVodPlayable(media))
            .addModifier(LastPositionModifier(95))
            .apply()
        val info = ExoInfoMapper(storage).mapSingle(playable)
        assertEquals(95, info.fromPositionSec)

        val trackSelectorHelper = TrackSelectorHelper(AvocadoNameProvider(arrayOf("Min", "Auto", "Max")), SubtitleTrackSelectorHelper())
        // With the default audio track and quality index, the helper must pick the answer's only
        // stream.
        val stream = trackSelectorHelper.getPreferableStream(info.tracks, info.defaults.preferredAudioTrack, info.defaults.preferredQualityIndex)
        assertEquals(media.streams.single().url, stream.url)
        val playlist = client.newCall(Request.Builder().url(stream.url).build()).execute().body!!.string()
        assertTrue(playlist.startsWith("#EXTM3U"))

        // The controller tells its plugins of each new media source; the keep-alive plugin is one.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val executor = OkHttpRequestExecutor(client)
        val plugins = PluginManager(DefaultPlayerConfigProvider())
        plugins.registerPlugin(KeepAlivePlugin(StreamKeepAliveStrategy(KsStreamAliveKeeper(executor, SchedulerProvider()))))
        val controller = ExoPlayerController(
            PlayerBuilderDelegate(context, AvocadoMediaCodecSelector(), DataSourceFactoryProvider(context, client), plugins),
            StreamUrlResolver(executor), trackSelectorHelper, plugins
        )
        fun source(url: String) = HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(url))

        // Replaces the scheme and authority with the CDN host and keeps the rest, so the
        // interceptor sends the keep-alive's requests back to the server.
        val cdnUrl = stream.url.replace(Regex("^http://[^/]+"), "http://$cdnHost")
        plugins.notifyMediaSourceChanged(controller, source(cdnUrl))
        // At 24 seconds no keep-alive has reached the server; by 50 seconds two have, both naming
        // m-2.
        time.advanceTimeBy(24, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), server.state.keepAlives)
        time.advanceTimeBy(26, TimeUnit.SECONDS)
        assertEquals(listOf("m-2", "m-2"), server.state.keepAlives)

        // A stream off the CDN needs none: the keep-alive stops with the source change.
        plugins.notifyMediaSourceChanged(controller, source(stream.url))
        time.advanceTimeBy(60, TimeUnit.SECONDS)
        // A further 60 seconds add none, so the count stays at the two from before the switch.
        assertEquals(2, server.state.keepAlives.size)
    }

    @Test
    fun playALiveChannelFromItsLiveStream() {
        // No scheduler handlers are set here, so Rx work runs on the normal schedulers.
        val media = api.playAssetAnonymous("ch-1", "lc", null, null).blockingGet()
        val info = ExoInfoMapper(storage).mapSingle(PlayableInfoResponseMapper().mapLiveChannelPlayable(media))
        // The live mapping reports -1 as fromPositionSec, and no position modifier is applied.
        assertEquals(-1, info.fromPositionSec)

        val trackSelectorHelper = TrackSelectorHelper(AvocadoNameProvider(arrayOf("Min", "Auto", "Max")), SubtitleTrackSelectorHelper())
        val stream = trackSelectorHelper.getPreferableStream(info.tracks, info.defaults.preferredAudioTrack, info.defaults.preferredQualityIndex)
        // The chosen stream is the answer's liveChannelUrl.
        assertEquals(media.liveChannelUrl, stream.url)
        // A live playlist has no end: the player keeps reloading it.
        val playlist = client.newCall(Request.Builder().url(stream.url).build()).execute().body!!.string()
        assertTrue(playlist.startsWith("#EXTM3U") && "#EXT-X-ENDLIST" !in playlist)
    }

    @Test
    fun aChannelOfAPackageNotBoughtIsRefusedAsPurchaseFirst() {
        // test() collects the Single's error instead of throwing, single() asserts there is
        // exactly one, and the cast requires it to be a retrofit HttpException.
        val refusal = api.playAssetAnonymous("ch-2", "lc", null, null).test().errors().single() as HttpException
        // The failure mapper must turn that HTTP refusal into PlayerPurchaseFirstError.
        assertTrue(ServerFailureMapper().mapSingle(refusal) is RemoteServerError.PlayerPurchaseFirstError)
    }
}
