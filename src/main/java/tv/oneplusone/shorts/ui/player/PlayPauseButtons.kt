/*
 * Draws a single round play/pause button, vertically centred in a row, for a TV player screen. The
 * caller owns the paused state and both callbacks: a click picks one of them from the current
 * isPaused, and the icon changes only when the caller passes a new value. outlineOnFocus shows a
 * circular ring around the button only while it holds focus, using remembered focus state that is
 * updated from focus changes.
 */
package tv.oneplusone.shorts.ui.player

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.PlayPauseButtons(
    isPaused: Boolean,
    pause: () -> Unit,
    resume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so screen readers get nothing from the icon itself;
        // every use here sets the size in dp.
        val playPauseIcon: @Composable (ImageVector, Dp) -> Unit = { imageVector, iconSize ->
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
        }
        // Circular outline while focused, focusable for TV navigation
        val buttonModifier: @Composable () -> Modifier = {
            Modifier.outlineOnFocus(
                borderWidth = 2.dp,
                borderColor = Color.White,
                borderPadding = 4.dp,
                outlineShape = CircleShape,
            ).focusable()
        }
        // The click acts on the isPaused value from this composition, so it stays correct only if
        // the caller keeps isPaused in step with the player.
        IconButton(
            onClick = { togglePlayPause(isPaused, resume, pause) },
            modifier = buttonModifier(),
        ) {
            // The icon shows the action a click will take: paused shows the play arrow, playing
            // shows pause.
            val icon = if (isPaused) {
                Icons.Default.PlayArrow
            } else {
                Icons.Default.Pause
            }
            playPauseIcon(icon, 50.dp)
        }
    }
}

/**
 * Exactly one callback runs per click: true calls resume, false calls pause.
 */
private fun togglePlayPause(isPaused: Boolean, resume: () -> Unit, pause: () -> Unit) {
    if (isPaused) resume() else pause()
}

/**
 * Composable because it uses remember, so it must be called during composition; buttonModifier is
 * a composable lambda for that reason.
 */
@Composable
fun Modifier.outlineOnFocus(
    borderWidth: Dp,
    borderColor: Color,
    borderPadding: Dp,
    outlineShape: Shape,
): Modifier {
    // Starts unfocused and survives recomposition at this call site.
    var isFocused by remember { mutableStateOf(false) }
    // The border comes before the padding, so the ring sits borderPadding outside the content, for
    // example a 2 dp white circle with a 4 dp gap. When unfocused the width is 0, and the padding
    // is always there, so focus never changes the layout size. onFocusChanged is last here, so it
    // reports the focus of the focusable that callers add after it.
    return this.border(
        width = if (isFocused) borderWidth else 0.dp,
        color = if (isFocused) borderColor else Color.Unspecified,
        shape = outlineShape,
    )
        .padding(borderPadding)
        .onFocusChanged { isFocused = it.isFocused }
}
