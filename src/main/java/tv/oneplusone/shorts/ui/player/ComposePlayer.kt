/*
 * Shows an ExoPlayer video on a SurfaceView, cropped or fitted to the box, with play/pause
 * controls that a tap on the video toggles. The local paused flag drives both the player and the
 * buttons. It is set from playerUiState.isPaused when that value changes, re-read from the player
 * on each tap, and set by the buttons. Each tap also reports the new controls visibility through
 * isControlsShown.
 */
package tv.oneplusone.shorts.ui.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_SURFACE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import com.ixdezo.android_avocado.compose.noRippleClickable
import tv.oneplusone.shorts.model.player.PlayerUiState

@Composable
fun ComposePlayer(
    player: ExoPlayer,
    playerUiState: PlayerUiState,
    modifier: Modifier = Modifier,
    isControlsShown: (Boolean) -> Unit,
) {
    // Starts from the player's real state so the buttons match a player that is already running on
    // first composition.
    var paused by remember { mutableStateOf(!player.isPlaying) }
    // When playerResizeModeFill is true the video is cropped to fill the box; when false the whole
    // frame is fitted inside it.
    val composeScale = if (playerUiState.playerResizeModeFill) {
        ContentScale.Crop
    } else {
        ContentScale.Fit
    }
    val presentationState =
        rememberPresentationState(player = player, keepContentOnReset = false)
    val scaledModifier =
        Modifier.resizeWithContentScale(
            contentScale = composeScale,
            sourceSizeDp = presentationState.videoSizeDp
        )
    var controlsShown by remember { mutableStateOf(false) }
    // Runs on first composition and again only when isPaused changes, so a pause from the buttons
    // stays until the UI state itself flips.
    LaunchedEffect(playerUiState.isPaused) {
        paused = playerUiState.isPaused
        if (paused) {
            player.pause()
        } else {
            player.play()
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        PlayerSurface(
            player = player,
            modifier = scaledModifier
                .noRippleClickable {
                    controlsShown = !controlsShown
                    isControlsShown(controlsShown)
                    // Re-reads the player, since playback may have changed outside this
                    // composable.
                    paused = !player.isPlaying
                },
            surfaceType = SURFACE_TYPE_SURFACE_VIEW,
        )
        if (controlsShown) {
            Row {
                PlayPauseButtons(
                    paused,
                    pause = {
                        player.pause()
                        paused = true
                    },
                    resume = {
                        player.play()
                        paused = false
                    },
                )
            }
        }
        // A change of resize mode re-applies the current paused flag to the player.
        LaunchedEffect(playerUiState.playerResizeModeFill) {
            if (paused) {
                player.pause()
            } else {
                player.play()
            }
        }
    }
}
