/*
 * Wraps a title and a PlaybackSpeedBar to pick a playback speed. setSpeed binds the configurator,
 * sets the current speed and only then attaches the bar's change listener. The listener maps raw
 * bar progress to a speed and forwards it as a Float to seekBarChangeListener.
 */
package tv.oneplusone.player.ui.mobile.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.properties.Delegates
import tv.oneplusone.player.core.playbackSpeed.PlaybackSpeedConfigurator
import tv.oneplusone.player.ui.mobile.R
import tv.oneplusone.player.ui.mobile.seekbar.PlaybackSpeedBar

class SpeedBackControlView : FrameLayout {
    private var titleView: TextView by Delegates.notNull()
    private var seekBar: PlaybackSpeedBar by Delegates.notNull()

    /**
     * While this is null, speed changes are dropped.
     */
    var seekBarChangeListener: OnSpeedBackChangeListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.d, this)
        titleView = findViewById(R.id.l)
        seekBar = findViewById(R.id.i)
    }

    private fun setupSeekBarListener() {
        // The mapper supplied by the bar turns raw progress into a speed value before it is
        // converted to Float.
        seekBar.setOnDividerSeekBarChangeStateListener { progress, mapper ->
            seekBarChangeListener?.onSpeedChanged(mapper(progress).toFloat())
        }
    }

    fun setSpeed(speed: Float, playbackSpeedConfigurator: PlaybackSpeedConfigurator) {
        // Binding runs before setProgress, and the listener is attached last, in setSpeed.
        seekBar.bindConfigurator(speed, playbackSpeedConfigurator)
        seekBar.setProgress(speed)
        setupSeekBarListener()
    }

    fun interface OnSpeedBackChangeListener {
        fun onSpeedChanged(speed: Float)
    }
}
