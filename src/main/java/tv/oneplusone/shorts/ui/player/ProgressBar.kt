/*
 * Draws a slider bound to an ExoPlayer's playback position. A polling coroutine copies position
 * and duration into local state, and the slider shows their ratio. Dragging changes only the local
 * position, and releasing the slider seeks the player and lets polling resume. The thumb appears
 * only when showHandle is set or a drag is in progress, and the track is drawn as a full-width
 * base with a fill whose width matches the progress.
 */
package tv.oneplusone.shorts.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.theme.ColorPalette
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaybackProgressBar(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer,
    showHandle: Boolean,
) {
    // Position in milliseconds, written both by polling and by slider drags.
    var position by remember { mutableLongStateOf(0L) }
    // Starts at 1 so the division in the progress calculation never divides by zero. Polling also
    // maps an unknown or non-positive duration to 1.
    var duration by remember { mutableLongStateOf(1L) }
    // While true, polling leaves position alone so the dragged value is not overwritten.
    var isSeeking by remember { mutableStateOf(false) }

    // Keyed on the player, so a new instance restarts the loop. Leaving composition cancels it.
    LaunchedEffect(exoPlayer) {
        while (true) {
            // While paused, nothing is refreshed, so the bar keeps its last or dragged value.
            if (!isSeeking && exoPlayer.isPlaying) {
                position = exoPlayer.currentPosition
                duration = exoPlayer.duration.takeIf { it > 0 } ?: 1L
            }
            delay(200)
        }
    }

    // Example: 30000 of 60000 ms gives 0.5. A position past the duration clamps to 1.0.
    val progress = position.coerceIn(0, duration).toFloat() / duration

    // A drag to 0.25 of a 60000 ms clip sets position to 15000. The player seeks only when the
    // drag finishes.
    Slider(
        value = progress,
        onValueChange = {
            isSeeking = true
            position = (it * duration).toLong()
        },
        onValueChangeFinished = {
            exoPlayer.seekTo(position)
            isSeeking = false
        },
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .padding(start = 12.dp, top = 2.dp, end = 12.dp),
        thumb = {
            if (showHandle || isSeeking) {
                // When hidden, the slider is still draggable; only the visual thumb is omitted.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(color = Color.White, shape = CircleShape)
                )
            }
        },
        track = { sliderState ->
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .padding(bottom = 2.dp)
                    .clip(RoundedCornerShape(4.dp))
            ) {
                // Base layer spanning the whole track; the next box overlays it at the progress
                // fraction.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(color = ColorPalette.activeTrack)
                )
                // Filled part follows the computed playback progress
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = progress)
                        .height(6.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = ColorPalette.inactiveTrack)
                )
            }
        }
    )
}
