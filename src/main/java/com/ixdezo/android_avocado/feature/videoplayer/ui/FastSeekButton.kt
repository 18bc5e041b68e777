/*
 * Shows a seek button that stays clickable when set disabled and sends those clicks to a separate
 * listener. The view registers one internal handler as its click listener. setOnClickListener and
 * setOnDisabledClickListener only store targets in that handler, and setEnabled switches between
 * them and changes the alpha.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class FastSeekButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clickHandler: ClickHandler = ClickHandler()

    /**
     * The integer resources are read as percentages, so a value of 40 gives alpha 0.4.
     */
    private val enabledAlpha = resources.getInteger(com.ixdezo.android_avocado.R.integer.enabled_alpha) / 100f
    private val disabledAlpha = resources.getInteger(com.ixdezo.android_avocado.R.integer.disabled_alpha) / 100f

    init {
        // Calls super directly, because the overridden setOnClickListener would only store the
        // handler inside itself.
        super.setOnClickListener(clickHandler)
    }

    /**
     * Does not call super, so the view stays enabled for touch and disabled clicks still arrive
     * through the handler.
     */
    override fun setEnabled(enabled: Boolean) {
        clickHandler.setEnabledState(enabled)
        alpha = if (enabled) enabledAlpha else disabledAlpha
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickHandler.setEnabledClickListener(listener)
    }

    fun setOnDisabledClickListener(listener: OnClickListener?) {
        clickHandler.setDisabledClickListener(listener)
    }

    private inner class ClickHandler : OnClickListener {

        private var enabledClickListener: OnClickListener? = null
        private var disabledClickListener: OnClickListener? = null

        private var enabled = true

        fun setEnabledState(state: Boolean) {
            enabled = state
        }

        fun setEnabledClickListener(listener: OnClickListener?) {
            enabledClickListener = listener
        }

        fun setDisabledClickListener(listener: OnClickListener?) {
            disabledClickListener = listener
        }

        /**
         * The listener that runs depends on the state most recently passed to setEnabled; a
         * missing listener means the click is ignored.
         */
        override fun onClick(v: View) {
            if (enabled) {
                enabledClickListener?.onClick(v)
            } else {
                disabledClickListener?.onClick(v)
            }
        }
    }
}
