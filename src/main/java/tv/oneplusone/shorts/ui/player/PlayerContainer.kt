/*
 * Renders one page of a swipeable video pager and drives the given ExoPlayer only while that page
 * is the pager's current page; other pages stay a black box. Three remembered holders (controls
 * visibility, paused flag and the pending auto-hide job) are shared by the tap handler, the
 * effects and the two helper functions at the bottom. Every place that schedules an auto-hide
 * cancels the previous job first, so at most one hide timer is pending. The mute and pause flags
 * in playerUiState are pushed into the player by keyed effects, and controls visibility is
 * reported out through isControlsShown. A config flag picks between ComposePlayer and an inflated
 * PlayerView with this file's own play/pause overlay.
 */
package tv.oneplusone.shorts.ui.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import android.view.LayoutInflater
import com.ixdezo.android_avocado.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playerview.PlayerViewConfigurator
import tv.oneplusone.shorts.model.player.PlayerUiState
import tv.oneplusone.shorts.model.player.ShortsPlayerConfig

/**
 * index is compared with pagerState.currentPage to decide whether this page hosts a player at all.
 */
@Composable
fun PlayerContainer(
    modifier: Modifier = Modifier,
    index: Int,
    pagerState: PagerState,
    exoPlayer: ExoPlayer,
    playerUiState: PlayerUiState,
    shortsPlayerConfig: ShortsPlayerConfig,
    isControlsShown: (Boolean) -> Unit,
) {
    // Hide timers run in this composition-bound scope, so they are cancelled when the composable
    // leaves composition.
    val scope = rememberCoroutineScope()
    val showControlsMenu = remember { mutableStateOf(false) }
    val playerView = remember { mutableStateOf<PlayerView?>(null) }
    // Holds the pending auto-hide coroutine; replacing it without cancelling would let an older
    // timer hide controls that were shown again later.
    val hideControlJob = remember { mutableStateOf<Job?>(null) }
    // Seeded once from the player's playing state at first composition; afterwards only
    // playerUiState.isPaused and taps change it.
    val isPaused = remember { mutableStateOf(!exoPlayer.isPlaying) }

    // Reruns only when isMuted changes; muting sets volume to 0 instead of stopping playback.
    LaunchedEffect(playerUiState.isMuted) {
        exoPlayer.volume = if (playerUiState.isMuted) 0f else 1f
    }
    // An external resume while controls are visible hides them 1000 ms later, matching the tap
    // resume path; an external pause leaves visibility as it is.
    LaunchedEffect(playerUiState.isPaused) {
        isPaused.value = playerUiState.isPaused
        if (isPaused.value) {
            exoPlayer.pause()
        } else {
            exoPlayer.play()
            if (showControlsMenu.value) {
                hideControlJob.value?.cancel()
                hideControlJob.value = scope.launch {
                    delay(1000)
                    showControlsMenu.value = false
                }
            }
        }
    }
    // The first composition also reports the initial value, false.
    LaunchedEffect(showControlsMenu.value) {
        isControlsShown.invoke(showControlsMenu.value)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                // The tap handler reads through the remembered holders, so the Unit key does not
                // freeze their values. Example while playing: the first tap shows controls for
                // 1000 ms, a second tap within that second pauses and keeps them, and a third tap
                // resumes and hides them after 1000 ms.
                detectTapGestures(
                    onTap = {
                        // если пауза — запускаем воспроизведение и выводим кнопки
                        if (isPaused.value) {
                            // Resuming from pause also shows the controls, then the timer below
                            // hides them.
                            showControlsMenu.value = true

                            exoPlayer.play()
                            isPaused.value = false

                            hideControlJob.value?.cancel()
                            hideControlJob.value = scope.launch {
                                delay(1000)
                                showControlsMenu.value = false
                            }
                        } else {
                            // если кнопки не видно — показываем
                            if (!showControlsMenu.value) {
                                showControlsMenu.value = true

                                hideControlJob.value?.cancel()
                                hideControlJob.value = scope.launch {
                                    delay(1000)
                                    showControlsMenu.value = false
                                }
                            } else {
                                // если видно — ставим паузу и меню не скрываем
                                exoPlayer.pause()
                                isPaused.value = true
                                showControlsMenu.value = true
                                // With the timer cancelled, the paused controls stay on screen
                                // until the next tap or resume.
                                hideControlJob.value?.cancel()
                            }
                        }
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Only the current page builds a player surface and controls.
        if (index == pagerState.currentPage) {
            if (shortsPlayerConfig.composePlayer) {
                // The Unit key runs this once each time the page becomes current; a paused UI
                // state leaves playWhenReady untouched.
                LaunchedEffect(Unit) {
                    if (!playerUiState.isPaused) exoPlayer.playWhenReady = true
                }
                // This file's PlayPauseButtons overlay and dispose cleanup are drawn only in the
                // PlayerView branch below.
                ComposePlayer(
                    player = exoPlayer,
                    playerUiState = playerUiState,
                    isControlsShown = isControlsShown,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // factory runs once per created view, update reruns when the resize flag read
                // there changes, and onRelease detaches the player from the discarded view.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        createPlayerView(exoPlayer, shortsPlayerConfig, playerView, context)
                    },
                    update = { view -> applyResizeMode(playerUiState, view) },
                    onRelease = { view -> detachPlayer(view) }
                )

                if (showControlsMenu.value) {
                    Row(Modifier.align(Alignment.Center)) {
                        PlayPauseButtons(
                            isPaused = isPaused.value,
                            pause = {
                                pauseAndCancelHide(
                                    exoPlayer = exoPlayer,
                                    isPaused = isPaused,
                                    hideControlJob = hideControlJob
                                )
                            },
                            resume = {
                                resumeAndScheduleHide(
                                    exoPlayer = exoPlayer,
                                    scope = scope,
                                    isPaused = isPaused,
                                    hideControlJob = hideControlJob,
                                    showControlsMenu = showControlsMenu
                                )
                            }
                        )
                    }
                }

                // Runs when the page stops being current, so the page starts with hidden controls
                // next time; isPaused is not reset here.
                DisposableEffect(Unit) {
                    onDispose {
                        hideControlJob.value?.cancel()
                        showControlsMenu.value = false
                    }
                }
            }
        }
    }
}

/**
 * Inflates the layout, attaches the player and publishes the view into the shared holder.
 */
private fun createPlayerView(
    player: ExoPlayer,
    config: ShortsPlayerConfig,
    playerView: MutableState<PlayerView?>,
    context: Context
): PlayerView {
    // The app's exo_player_control_view holds the VOD player's seek bar: this view's controller takes media3's own layout.
    return (LayoutInflater.from(context).inflate(R.layout.shorts_player_view, null) as PlayerView).apply {
        this.player = player
        PlayerViewConfigurator.configure(this, config)
        // The built-in controller is disabled because play/pause comes from the Compose overlay.
        useController = false
        controllerAutoShow = false
        controllerHideOnTouch = true
        // Keeps the display awake while this view is attached.
        keepScreenOn = true
        hideController()
        playerView.value = this
    }
}

/**
 * Clearing the player stops it from rendering into a view Compose has released.
 */
private fun detachPlayer(playerView: PlayerView) {
    playerView.player = null
}

/**
 * Fill mode uses ZOOM, which crops to cover the view; otherwise FIXED_WIDTH keeps the full width
 * and derives height from the aspect ratio. A 16:9 clip in a portrait view is cropped at the sides
 * with ZOOM and letterboxed with FIXED_WIDTH.
 */
private fun applyResizeMode(state: PlayerUiState, playerView: PlayerView) {
    playerView.resizeMode = if (state.playerResizeModeFill) {
        AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    } else {
        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }
}

/**
 * Same as the tap pause path, but visibility is left unchanged, so the buttons stay shown.
 */
private fun pauseAndCancelHide(
    exoPlayer: ExoPlayer,
    isPaused: MutableState<Boolean>,
    hideControlJob: MutableState<Job?>
) {
    exoPlayer.pause()
    isPaused.value = true
    hideControlJob.value?.cancel()
}

/**
 * Same as the tap resume path; the buttons hide 1000 ms after resuming unless another action
 * cancels the job.
 */
private fun resumeAndScheduleHide(
    exoPlayer: ExoPlayer,
    scope: CoroutineScope,
    isPaused: MutableState<Boolean>,
    hideControlJob: MutableState<Job?>,
    showControlsMenu: MutableState<Boolean>
) {
    exoPlayer.play()
    isPaused.value = false
    hideControlJob.value?.cancel()
    hideControlJob.value = scope.launch {
        delay(1000)
        showControlsMenu.value = false
    }
}
