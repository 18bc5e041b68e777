/*
 * Drives DownloadUseCase end to end for a film. It starts the download on the local BackendServer
 * through an anonymous DownloadApi and stores it in in-memory Room databases through
 * DownloadRepositoryImpl. It then passes the request to a DownloadServiceManager object that only
 * records enqueued requests and removed ids. signIn() must run before any download call so the
 * BackendClient holds a session, and the film must already be saved in AssetsDb before
 * startDownload. The server's account state shows what was recorded remotely, while
 * isAssetInDownloading, fetchDownloadStatus and observeDownloads show the device side.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import android.content.Context
import androidx.room.Room
import backend.BackendClient
import backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.ixdezo.android.data.network.OkHttpRequestExecutor
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.ixdezo.android_avocado.downloads.DownloadRepositoryImpl
import com.ixdezo.android_avocado.downloads.LocalDownloadRepositoryImpl
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.downloads.model.Resolution
import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.EpisodeDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.MovieDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.SeriesDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.preference.DownloadPrefs
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.finder.ExternalStorageFinder
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.FetchDownloadTrackUseCase
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.download.DownloadServiceManager
import tv.oneplusone.player.download.model.DownloadRequestParams

/**
 * Download a film for offline: the app's download use case (the download controller) over its downloads database
 * and the backend stand-in; ExoPlayer's download service is the part standing outside, recorded here.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private val server = BackendServer.start(0)
    private val backend = BackendClient(server)
    private val api = backend.api
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the use case's blocking calls run on the test
     * thread; both databases are closed in stop().
     */
    private val assetsDb = Room.inMemoryDatabaseBuilder(app, AssetsDb::class.java).allowMainThreadQueries().build()
    private val downloadsDb = Room.inMemoryDatabaseBuilder(app, DownloadsDb::class.java).allowMainThreadQueries().build()

    // The download calls as the Wildfire service makes them: the connection type as a header, the answer as a playable.
    private val downloadApi = object : DownloadApi {
        private val playable = PlayableInfoResponseMapper()
        override fun requestDownloadInfo(assetId: String) = api.downloadInfo(assetId).map(playable::mapVodPlayable)
        // The chosen language and resolution are sent as given with a fixed WIFI connection type;
        // the first test expects a 1280x720 track to be recorded on the server as 720p.
        override fun requestStartDownload(assetId: String, langCode: String, resolution: String) =
            api.downloadStart(assetId, langCode, resolution, "WIFI").map(playable::mapVodPlayable)
        override fun requestResumeDownload(assetId: String, langCode: String, resolution: String) =
            api.downloadResume(assetId, langCode, resolution, "WIFI").map(playable::mapVodPlayable)
        override fun requestAbortDownload(assetId: String) = api.downloadAbort(assetId, "WIFI")
        override fun requestCompleteDownload(assetId: String) = api.downloadComplete(assetId, "WIFI")
    }
    /**
     * Filled when the enqueue Completable runs; the test reads it only after blockingAwait has
     * returned.
     */
    private val enqueued = ArrayList<DownloadRequestParams>()
    /**
     * Copy-on-write because remove() is called from the background removal while the test thread
     * polls the list.
     */
    private val removed = CopyOnWriteArrayList<String>()
    private val service = object : DownloadServiceManager {
        // Never emits, so any caller waiting on it would wait forever.
        override fun requestDownload(downloadRequestParams: DownloadRequestParams) = Single.never<List<DownloadTrack>>()
        // fromAction runs only on subscription, so an enqueue that is never subscribed leaves the
        // list empty.
        override fun enqueueDownload(downloadRequestParams: DownloadRequestParams) = Completable.fromAction { enqueued += downloadRequestParams }
        override fun remove(contentId: String) {
            removed += contentId
        }
        // Stop, resume, cancel and enabling are no-ops; no test checks them.
        override fun stopDownload(contentId: String, stopReason: Int) = Unit
        override fun resumeDownload(contentId: String) = Unit
        override fun cancelAllDownloads() = Unit
        override fun setDownloadsEnabled(enabled: Boolean) = Unit
    }

    // As the app's download and repository modules join them.
    private val repository = DownloadEntityMapper().let {
        DownloadRepositoryImpl(assetsDb, downloadsDb, LocalDownloadRepositoryImpl(downloadsDb), DownloadEntityMapper(),
            EpisodeDownloadEntityMapper(it), MovieDownloadEntityMapper(it), SeriesDownloadEntityMapper(it))
    }
    /**
     * Resolves stream URLs with a real OkHttpClient; the first test expects the enqueued uri to
     * start with the local server's baseUrl.
     */
    private val resolver = StreamUrlResolver(OkHttpRequestExecutor(OkHttpClient()))
    /**
     * Preferences come from the Robolectric application, and storage is found through the internal
     * and external finders; the first test expects the INTERNAL storage to be picked.
     */
    private val downloads = DownloadUseCase(
        repository, assetsDb, downloadApi, resolver, service, FetchDownloadTrackUseCase(downloadApi, service, resolver), DownloadStateMapper(),
        DownloadPrefs(app.getSharedPreferences("common", Context.MODE_PRIVATE)), DownloadStorageProvider(InternalStorageFinder(app), ExternalStorageFinder(app)),
    )

    @After
    fun stop() {
        // The server stops before the databases close, once each test ends.
        server.stop()
        assetsDb.close()
        downloadsDb.close()
    }

    private fun signIn() {
        // The OTP for this number is generated, then read back from the server's sent codes;
        // single() fails if zero or several were sent.
        val phone = "380671234567"
        api.generateOtp(JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")).blockingAwait()
        // A form-encoded body, so the username's separator is written percent-encoded; otp is the
        // code the server sent.
        val body = "username=sp%5C$phone&otp=${server.sentCodes(phone).single()}"
        // Every later api call, including those made by downloadApi, comes after this assignment,
        // which is why each test signs in first.
        backend.sessionId = api.login(body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).blockingGet().sessionId
    }

    /**
     * Searches every account for m-4 and yields null when none holds it; the removal check relies
     * on that null.
     */
    private fun serverDownload() = server.state.accounts.values.firstNotNullOfOrNull { it.downloads["m-4"] }

    @Test
    fun `a film downloads in the chosen quality and language to the device, and removing it aborts it on the server`() {
        signIn()
        // The film as its detail page stored it.
        assetsDb.getAssetPlayDao().saveVod(Vod("m-4", "Little Fox", AssetType.MOVIE, durationSec = 600))
        // blockingAwait makes the start call, the database writes and the enqueue finish before
        // any check below.
        downloads.startDownload("m-4", AssetType.MOVIE, DownloadTrack(0, 800_000, Resolution(1280, 720), 50_000_000, "en")).blockingAwait()

        val recorded = serverDownload()!!
        // The server records the quality as 720p for the 1280x720 track, the language as sent, and
        // STARTED as the state.
        assertEquals(listOf("720p", "en", "STARTED"), listOf(recorded.quality, recorded.language, recorded.state))
        val request = enqueued.single()
        assertEquals("m-4", request.contentId)
        assertTrue(request.uri, request.uri.startsWith(server.baseUrl))
        assertEquals(StorageType.INTERNAL, request.selectedStorage.storageType)
        // Both the in-progress flag and the first status come from the local database, with the
        // download service not yet reporting anything.
        assertTrue(downloads.isAssetInDownloading("m-4", AssetType.MOVIE).blockingGet())
        assertTrue(downloads.fetchDownloadStatus("m-4", AssetType.MOVIE).blockingFirst() is DownloadState.Pending)
        // The downloads the storage settings count hold the pending one.
        assertEquals(listOf("m-4"), repository.observeDownloads().blockingFirst().map { it.assetId })

        // Removing runs in the background: the server's download is aborted, then the service drops its files.
        downloads.removeDownload("m-4", AssetType.MOVIE)
        // Polls every 20 ms for up to 10 s, because removeDownload returns before its background
        // work ends.
        val until = System.currentTimeMillis() + 10_000
        while (removed.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(listOf("m-4"), removed)
        // Checked once remove() has run: the abort happens first, so the server has already
        // dropped m-4.
        assertNull(serverDownload())
    }

    @Test
    fun `a film the subscriber has not bought is refused, and nothing is stored or handed to the download service`() {
        signIn()
        assetsDb.getAssetPlayDao().saveVod(Vod("m-1", "Northern Lights", AssetType.MOVIE, durationSec = 600))
        // Completable.blockingGet returns the error instead of throwing it, which is how the
        // refusal is captured.
        val refused = downloads.startDownload("m-1", AssetType.MOVIE, DownloadTrack(0, 800_000, Resolution(1280, 720), 50_000_000, "uk")).blockingGet()

        // The server's refusal reaches the caller as the Retrofit HTTP error itself, not wrapped.
        assertTrue(refused is retrofit2.HttpException)
        assertTrue(enqueued.isEmpty())
        // Nothing was written locally either, so the asset does not count as downloading.
        assertFalse(downloads.isAssetInDownloading("m-1", AssetType.MOVIE).blockingGet())
    }
}
