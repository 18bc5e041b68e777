/*
 * A frame view that inflates the playback-speed layout and passes changes on its PlaybackSpeedBar
 * to a listener as float speeds. configure must be called after construction. It binds the bar to
 * a configurator, sets its position and installs the change callback, and no changes are reported
 * before that call. Each reported speed is the bar's integer value passed through the mapping
 * function the bar supplies.
 */
package player.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.properties.Delegates
import player.plugin.IdRes
import player.plugin.LayoutIds
import tv.oneplusone.player.core.playbackSpeed.PlaybackSpeedConfigurator
import tv.oneplusone.player.mobile.seekbar.PlaybackSpeedBar

class TitleModelBase(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Delegates.notNull throws if these are read before assignment, so init looks both views up
     * right after inflating the layout.
     */
    private var titleView: TextView by Delegates.notNull()
    private var seekBar: PlaybackSpeedBar by Delegates.notNull()
    var seekBarChangeListener: SpeedChangeListener? = null

    interface SpeedChangeListener {
        fun onSpeedChanged(speed: Float)
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.playbackSpeedView, this)

        titleView = findViewById(IdRes.title)
        seekBar = findViewById(IdRes.seekBar)
    }

    fun configure(speed: Float, playbackSpeedConfigurator: PlaybackSpeedConfigurator) {
        seekBar.bindConfigurator(speed, playbackSpeedConfigurator)
        seekBar.setProgress(speed)

        seekBar.setOnDividerSeekBarChangeStateListener { value, getMappedValueFunc ->
            notifySpeedChanged(this, value, getMappedValueFunc)
        }
    }

    companion object {
        /**
         * Converts the raw integer with the bar's mapper. For example, a mapper giving 1.25 for
         * value 5 yields onSpeedChanged(1.25f); with no listener set nothing happens.
         */
        private fun notifySpeedChanged(
            ref: TitleModelBase,
            value: Int,
            getMappedValueFunc: (Int) -> Number
        ) {
            ref.seekBarChangeListener?.onSpeedChanged(getMappedValueFunc(value).toFloat())
        }
    }
}
