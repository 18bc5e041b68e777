package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.os.Looper
import android.util.Rational
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.oneplusone.player.core.refactor.state.PlayerState

/**
 * The picture-in-picture window's buttons: the player's state picks the button the window offers,
 * and pressing it reaches the screen's listener until the screen is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureTest {
    private val calls = mutableListOf<String>()
    private val listener = object : PipActionListener {
        override fun onPlayRequested() { calls += "play" }
        override fun onPauseRequested() { calls += "pause" }
    }

    @Test
    fun theWindowsButtonsReachThePlayerWhileItsScreenLives() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        PipActionManager().registerListener(activity, activity.lifecycle, listener = listener)
        val mapper = PipPlayerStateMapper()
        fun press(state: PlayerState) {
            val params = PipParamsProvider().buildPictureInPictureParams(activity, mapper.map(state, isAuthorized = true))
            params.actions.single().actionIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
        }

        press(PlayerState.Playing(30))
        press(PlayerState.Pause(31, playOnResume = false))
        assertEquals(listOf("pause", "play"), calls)
        // A guest, or a player neither playing nor paused, gets a window without buttons.
        assertEquals(PipVideoState.IDLE, mapper.map(PlayerState.Playing(30), isAuthorized = false))
        assertEquals(0, PipParamsProvider().buildPictureInPictureParams(activity, mapper.map(PlayerState.Idle(), true)).actions.size)

        screen.pause().stop().destroy()
        press(PlayerState.Playing(32))
        assertEquals(2, calls.size)
        // Wider than 16:9 is narrowed to it; narrower stays.
        assertEquals(Rational(16, 9), VideoAspectRatioAdjuster.adjust(Rational(21, 9)))
        assertEquals(Rational(4, 3), VideoAspectRatioAdjuster.adjust(Rational(4, 3)))
    }
}
