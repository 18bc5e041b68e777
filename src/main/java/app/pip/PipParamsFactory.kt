/*
 * Builds PictureInPictureParams whose single remote action toggles playback. A paused video gets a
 * play button, a playing one gets a pause button, and an idle one gets none. Each button wraps a
 * broadcast PendingIntent with the PIP_CONTROL_INTENT action, limited to this package. That intent
 * carries PIP_ACTION_KEY set to the play or pause constant that PipActionRegistry's receiver
 * dispatches on. buildParams adds an optional aspect ratio, source hint and auto-enter flag on top
 * of the actions.
 */
package app.pip

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoState

class PipParamsFactory {
    private fun applyActions(
        builder: PictureInPictureParams.Builder,
        context: Context,
        state: PipVideoState,
    ) {
        when (state) {
            // The action offered is the opposite of the current state, so tapping it switches
            // playback.
            PipVideoState.PAUSE -> {
                builder.setActions(listOf(createPlayAction(context)))
            }

            PipVideoState.PLAY -> {
                builder.setActions(listOf(createPauseAction(context)))
            }

            PipVideoState.IDLE -> {
                // IDLE passes an empty list, so no buttons are shown.
                builder.setActions(listOf())
            }
        }
    }

    private fun createPauseAction(context: Context): RemoteAction {
        val title = context.getString(R.string.pip_pause)
        return RemoteActions.createRemoteAction(
            icon = Icon.createWithResource(context, R.drawable.ic_pip_pause),
            title = title,
            desc = title,
            intent = PendingIntent.getBroadcast(
                context,
                PIP_CONTROL_PAUSE_REQUEST_CODE,
                Intent(PIP_CONTROL_INTENT).setPackage(context.packageName)
                    .apply { putExtra(PIP_ACTION_KEY, PIP_CONTROL_PAUSE) },
                PendingIntent.FLAG_IMMUTABLE,
            ),
        )
    }

    private fun createPlayAction(context: Context): RemoteAction {
        val title = context.getString(R.string.pip_play)
        return RemoteActions.createRemoteAction(
            icon = Icon.createWithResource(context, R.drawable.ic_pip_play),
            title = title,
            desc = title,
            intent = PendingIntent.getBroadcast(
                context,
                PIP_CONTROL_PLAY_REQUEST_CODE,
                Intent(PIP_CONTROL_INTENT).setPackage(context.packageName)
                    .apply { putExtra(PIP_ACTION_KEY, PIP_CONTROL_PLAY) },
                PendingIntent.FLAG_IMMUTABLE,
            ),
        )
    }

    /**
     * Build Picture-in-Picture params with actions for the given state
     */
    fun buildParams(
        context: Context,
        state: PipVideoState,
        aspectRatio: Rational? = null,
        sourceHint: Rect? = null,
        autoEnableResult: Boolean = false,
    ): PictureInPictureParams {
        return createPipParamsBuilder().run {
            applyActions(this, context, state)
            // Null arguments are skipped, which leaves those builder fields unset.
            aspectRatio?.let(::setAspectRatio)
            sourceHint?.let(::setSourceRectHint)
            // setAutoEnterEnabled exists only from API 31, so on older levels autoEnableResult is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setAutoEnterEnabled(autoEnableResult)
            }
            build()
        }
    }

    companion object {
        const val PIP_CONTROL_INTENT = "com.kyivstar.tv.mobile.pip_control_clicked"
        const val PIP_ACTION_KEY = "pip_action"
        /**
         * These values must match what PipActionRegistry's receiver compares the incoming extra
         * against.
         */
        const val PIP_CONTROL_PLAY = 1
        const val PIP_CONTROL_PAUSE = 2
        const val PIP_CONTROL_PLAY_REQUEST_CODE = 1341
        const val PIP_CONTROL_PAUSE_REQUEST_CODE = 1342
    }
}
