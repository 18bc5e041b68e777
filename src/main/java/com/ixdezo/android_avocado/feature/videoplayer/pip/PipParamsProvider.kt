/*
 * Builds the PictureInPictureParams for the player window. These hold at most one remote action
 * that toggles playback, plus an optional aspect ratio, an optional source rect hint and, on API
 * 31+, the auto-enter flag. Each action's pending intent broadcasts the shared action string with
 * a pip_action extra that PipActionManager dispatches.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Rational
import androidx.compose.runtime.internal.StabilityInferred
import com.kyivstar.tv.mobile.R

@StabilityInferred(parameters = 0)
class PipParamsProvider {

    companion object

    /**
     * The button shows the opposite of the current state: PLAY gets a pause button, PAUSE gets a
     * play button, and IDLE gets none. Any other value leaves the builder's actions as they are.
     */
    private fun applyActions(paramsBuilder: PictureInPictureParams.Builder, context: Context, state: PipVideoState) {
        when (state) {
            PipVideoState.PLAY -> paramsBuilder.setActions(listOf(createPauseAction(context)))
            PipVideoState.PAUSE -> paramsBuilder.setActions(listOf(createPlayAction(context)))
            PipVideoState.IDLE -> paramsBuilder.setActions(emptyList())
            else -> {}
        }
    }

    private fun createPlayAction(context: Context): RemoteAction {
        val title = context.getString(R.string.pip_control_play)
        val icon = Icon.createWithResource(context, R.drawable.ic_pip_player_play)
        // setPackage keeps delivery inside this app, matching the non-exported receiver.
        val intent = Intent("com.kyivstar.tv.mobile.pip_control_clicked").setPackage(context.packageName)
            .putExtra("pip_action", 1)
        // The two actions use different request codes because PendingIntent matching ignores
        // extras. With one shared code, the second lookup would return the first intent along with
        // its old pip_action value.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1341,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        return RemoteAction(icon, title, title, pendingIntent)
    }

    private fun createPauseAction(context: Context): RemoteAction {
        val title = context.getString(R.string.pip_control_pause)
        val icon = Icon.createWithResource(context, R.drawable.ic_pip_player_pause)
        val intent = Intent("com.kyivstar.tv.mobile.pip_control_clicked").setPackage(context.packageName)
            .putExtra("pip_action", 2)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1342,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        return RemoteAction(icon, title, title, pendingIntent)
    }

    /**
     * Uses PictureInPictureParams.Builder, which needs API 26, so callers gate on the SDK level. A
     * null ratio or rect leaves that setting at the system default.
     */
    fun buildPictureInPictureParams(
        context: Context, state: PipVideoState, aspectRatio: Rational? = null,
        playerRect: Rect? = null, autoEnterEnabled: Boolean = false,
    ): PictureInPictureParams {
        val paramsBuilder = PictureInPictureParams.Builder()
        applyActions(paramsBuilder, context, state)
        aspectRatio?.let {
            paramsBuilder.setAspectRatio(aspectRatio)
        }
        playerRect?.let {
            paramsBuilder.setSourceRectHint(playerRect)
        }
        if (SDK_INT >= Build.VERSION_CODES.S) {
            paramsBuilder.setAutoEnterEnabled(autoEnterEnabled)
        }
        return paramsBuilder.build()
    }
}
