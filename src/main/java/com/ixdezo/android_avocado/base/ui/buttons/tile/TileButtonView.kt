/*
 * A button view that inflates an icon and a label, gives itself a theme background and tints both
 * children by a state. The init block inflates the layout into itself, finds the two children,
 * applies the background and the NORMAL state, then applies the optional label and icon XML
 * attributes. Callers can use setState and setText later to recolor or relabel the view.
 */
package com.ixdezo.android_avocado.base.ui.buttons.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.ui.buttons.ButtonBackground
import com.ixdezo.android_avocado.util.resolveThemeAttribute

class TileButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val icon: AppCompatImageView
    private val label: AppCompatTextView

    init {
        // Passing this with attachToRoot true makes the layout's children this view's own, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_tile_button, this, true)
        icon = findViewById(R.id.icon)
        label = findViewById(R.id.label)
        setBackground(ButtonBackground.THEME)
        // Runs before the attributes are read, so the icon and label are tinted with colorPrimary
        // even when no XML attributes are given.
        setState(TileButtonState.NORMAL)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TileButtonView).apply {
                val labelText = getString(R.styleable.TileButtonView_label)
                // A value of -1 means the attribute is absent, and the check below then keeps
                // whatever image the layout declares.
                val iconId = getResourceId(R.styleable.TileButtonView_icon, -1)
                label.text = labelText ?: ""
                if (iconId != -1) {
                    icon.setImageResource(iconId)
                }
                // Returns the TypedArray for reuse once both values are read; it must not be read
                // after this.
                recycle()
            }
        }
    }

    private fun setBackground(button: ButtonBackground) {
        when (button) {
            ButtonBackground.THEME -> {
                // The resolved theme attribute is used as a drawable resource id.
                val attr = context.resolveThemeAttribute(R.attr.primaryBackground)
                background = ContextCompat.getDrawable(context, attr)
            }

            ButtonBackground.EMPTY -> {
                background = null
            }
        }
    }

    /**
     * Maps each state to a theme color attribute, resolves it and applies the same color to the
     * icon filter and the label text, so the two stay matched.
     */
    fun setState(state: TileButtonState) {
        val colorAttr = when (state) {
            TileButtonState.NORMAL -> R.attr.colorPrimary
            TileButtonState.POSITIVE -> R.attr.success
            TileButtonState.NEGATIVE -> R.attr.error
            TileButtonState.INACTIVE -> R.attr.disabled
            TileButtonState.ACTIVE -> R.attr.active
        }
        val color = ContextCompat.getColor(context, context.resolveThemeAttribute(colorAttr))
        icon.setColorFilter(color)
        label.setTextColor(color)
    }

    fun setText(value: String) {
        label.text = value
    }
}
