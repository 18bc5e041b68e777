package com.ixdezo.android_avocado.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ext.hasMeasuredSize

class IconedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Tints the compound drawables with the text colour for the new enabled state. A measured view
     * is tinted at once; otherwise the tint waits for a layout pass with a measured size, and the
     * listener removes itself after applying it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A negative state attribute in a state set means the state is absent.
        val state = if (enabled) android.R.attr.state_enabled else -android.R.attr.state_enabled
        val color = textColors.getColorForState(intArrayOf(state), textColors.defaultColor)
        if (hasMeasuredSize()) {
            compoundDrawables.forEach { it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (hasMeasuredSize()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    compoundDrawables.forEach { it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
                }
            }
        })
    }

}
