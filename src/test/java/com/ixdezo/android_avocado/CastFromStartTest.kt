/*
 * Checks that choosing a cast device from the VOD player's cast control loads the movie's stream
 * into the remote media client, at the player's position and set to play. Mockito replaces
 * CastContext.getSharedInstance with a static mock and mocks the session manager, the cast session
 * and its media client. Every SessionManagerListener the app registers is collected, so the test
 * can fire the session start itself. The movie page is opened by link, play is tapped, and the
 * started VodPlayerActivity is built. The test then seeks, taps the cast control, fires the
 * session events and captures the load arguments.
 */
package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouter
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.mockingDetails
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Casting from the player, from the program's start. The cast device is not rebuilt: Mockito stands in for the
 * cast framework's session manager, the device's session and its media client (Robolectric has no Play services module).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class CastFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aDeviceChosenWithThePlayersCastControlGetsTheStreamAtThePlayersPosition() {
        // The media router library keeps its global router from an earlier test's app (the cast framework makes it before it
        // fails), on the platform router whose statics Robolectric has reset since.
        ReflectionHelpers.setStaticField(MediaRouter::class.java, "sGlobal", null)
        // The session hands out this client; the load call is later read from it.
        val client = mock(RemoteMediaClient::class.java)
        val session = mock(CastSession::class.java)
        `when`(session.remoteMediaClient).thenReturn(client)
        val sessions = mock(SessionManager::class.java)
        val listeners = mutableListOf<SessionManagerListener<Session>>()
        // addSessionManagerListener returns nothing, so the answer records the listener and
        // returns null.
        doAnswer { listeners += it.getArgument<SessionManagerListener<Session>>(0); null }.`when`(sessions).addSessionManagerListener(any())
        val cast = mock(CastContext::class.java)
        `when`(cast.sessionManager).thenReturn(sessions)
        // use closes the static mock when the block ends, so later tests get the real CastContext
        // again.
        mockStatic(CastContext::class.java).use { shared ->
            shared.`when`<CastContext> { CastContext.getSharedInstance(any()) }.thenReturn(cast)
            // The free movie m-2 from its web link, played from its page.
            val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=movie&contentid=m-2")))
            // Waits until the play button has a click listener, since an earlier tap would do
            // nothing.
            var play: Button? = null
            idle {
                main.supportFragmentManager.all().filterIsInstance<AssetDetailFragment>().firstOrNull()?.view
                    ?.findViewById<Button>(R.id.play_media_button)?.takeIf { it.hasOnClickListeners() }?.also { play = it } != null
            }
            play!!.performClick()
            // The intent the main activity started is turned into a real activity here and
            // recorded in started.
            val player = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(main).nextStartedActivity).also { started += it }.setup().get()
            var fragment: VodPlayerFragment? = null
            // Waits until the player has a current media item before the test seeks.
            idle {
                fragment = player.supportFragmentManager.all().filterIsInstance<VodPlayerFragment>().firstOrNull()
                fragment?.playerController?.player?.currentMediaItem != null
            }
            // The viewer is at 0:42 when they cast.
            fragment!!.playerController.player!!.seekTo(42_000)
            val control = fragment!!.requireView().findViewById<View>(R.id.exo_custom_chromecast)
            assertEquals(View.VISIBLE, control.visibility)
            control.performClick()
            assertTrue(ShadowDialog.getLatestDialog() is MediaRouteChooserDialog)
            // The device picked in the chooser connects.
            `when`(sessions.currentCastSession).thenReturn(session)
            `when`(session.isConnected).thenReturn(true)
            // Iterates over a copy, so a listener added during these callbacks does not change the
            // list being walked; each listener gets starting and then started with id "cast-1".
            listeners.toList().forEach { it.onSessionStarting(session); it.onSessionStarted(session, "cast-1") }
            // The load call may arrive later, so this waits for any call named load before verify.
            idle { mockingDetails(client).invocations.any { it.method.name == "load" } }
            val media = ArgumentCaptor.forClass(MediaInfo::class.java)
            val options = ArgumentCaptor.forClass(MediaLoadOptions::class.java)
            // verify also requires that exactly one load with these two arguments was made.
            verify(client).load(media.capture(), options.capture())
            assertEquals(app.server.baseUrl + "media/hls/m-2/index.m3u8", media.value.contentId)
            assertEquals(42_000L, options.value.playPosition)
            assertTrue(options.value.autoplay)
        }
    }
}
