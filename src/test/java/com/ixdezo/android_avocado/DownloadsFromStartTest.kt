package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsContentFragment
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment
import com.ixdezo.android_avocado.player.download.AvocadoDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import tv.oneplusone.deeplink.api.models.MenuType

/** Downloads from the program's start, against the backend stand-in: the download service runs as Android starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class DownloadsFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()
    private var service: ServiceController<AvocadoDownloadService>? = null

    /** Android ends the service with the app; its download manager's helper outlives a test otherwise. */
    @After
    fun stopService() {
        service?.destroy()
    }

    @Test
    fun aStartedDownloadCompletesAndItsRowShowsDone() {
        // A device with 1 GB free; the stand-in's downloadable m-4 (Little Fox) from its page, for a signed-in viewer.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 shl 18, 1 shl 18, 1 shl 18)
        startMain(app).signIn()
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-4")))
        var download: View? = null
        idle {
            main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view
                ?.findViewById<View>(R.id.downloadContainer)?.takeIf { it.hasOnClickListeners() }?.also { download = it } != null
        }
        download!!.performClick()
        val sheet = { main.supportFragmentManager.all().filterIsInstance<DownloadSettingDialog>().firstOrNull()?.view }
        idle { "360p" in sheet()?.texts().orEmpty() }
        sheet()!!.findViewById<View>(R.id.btnStartDownload).performClick()
        // Android starts the download service with the intent the app sent.
        var add: Intent? = null
        idle { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == DownloadService.ACTION_ADD_DOWNLOAD }?.also { add = it } != null }
        service = Robolectric.buildService(AvocadoDownloadService::class.java, add).create().startCommand(0, 1)
        // The page's download button follows the download to its end.
        val done = app.getString(R.string.download_completed)
        val label = { main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().first().view?.findViewById<TextView>(R.id.downloadText)?.text?.toString() }
        idle { label() == done }
        assertEquals(done, label())
        // The row of My Video's downloads tab shows it done, and the server is told it completed.
        val tabs = main.selectTab<MyVideoFragment>(MenuType.MyVideo).requireView().findViewById<TabLayout>(R.id.contentGroupTabs)
        idle { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        val icon = { main.supportFragmentManager.all().filterIsInstance<MyVideoDownloadsContentFragment>().firstOrNull()?.view
            ?.also { it.layOutAsPhone() }?.findViewById<ImageView>(R.id.downloadActionIconView)?.takeIf { it.isShown }?.drawable?.let { shadowOf(it).createdFromResId } }
        idle { icon() == R.drawable.ic_download_complete }
        assertEquals(R.drawable.ic_download_complete, icon())
        assertEquals(listOf("COMPLETED"), app.server.state.accounts.values.mapNotNull { it.downloads["m-4"]?.state })
        // A tap on the done row opens the player on the downloaded copy: the download's item and chosen track, played to ready.
        val row = main.supportFragmentManager.all().filterIsInstance<MyVideoDownloadsContentFragment>().first().requireView().findViewById<View>(R.id.posterContainerView)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, opened?.component?.className)
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, opened).also { started += it }.setup().get()
        val exo = { player.supportFragmentManager.all().filterIsInstance<VodPlayerFragment>().firstOrNull()?.playerController?.player }
        idle { exo()?.playbackState == Player.STATE_READY }
        val item = exo()?.currentMediaItem
        assertEquals(listOf("m-4", app.server.baseUrl + "media/hls/m-4/main.m3u8", true),
            listOf(item?.mediaId, item?.localConfiguration?.uri?.toString(), item?.localConfiguration?.streamKeys?.isNotEmpty()))
    }
}
