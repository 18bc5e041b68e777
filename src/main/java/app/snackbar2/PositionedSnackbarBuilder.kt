/*
 * Builds a message Snackbar whose size and gravity can come from an AdvancedConfig. create runs
 * three steps on the snackbar's layout: it resets the background, children and padding, then
 * inflates and binds the message, then writes the layout params. After that it anchors the
 * snackbar and returns it without showing it.
 */
package app.snackbar2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.snackbar.SnackbarConfig.AdvancedConfig
import app.snackbar.anchor.SnackbarAnchorHelper
import app.snackbar.databinding.SnackbarMessageLayoutBinding
import app.ui.DrawableIds
import app.ui.ext.dpToPx
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar with optional explicit size and gravity.
 */
internal object PositionedSnackbarBuilder {
    private val paddingStart = dpToPx(8)
    private val paddingEnd = dpToPx(8)

    fun create(parent: View, spec: AdvancedConfig, anchor: View?): Snackbar {
        val snackbar = Snackbar.make(parent, "", spec.duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        resetLayout(snackbarLayout)
        inflateMessage(snackbarLayout, parent, spec)
        applyLayoutParams(snackbarLayout, spec)
        SnackbarAnchorHelper.anchor(snackbar, anchor)
        return snackbar
    }

    private fun resetLayout(layout: Snackbar.SnackbarLayout) {
        layout.setBackgroundResource(DrawableIds.background)
        layout.removeAllViews()
        layout.setPadding(paddingStart, 0, paddingEnd, 0)
    }

    private fun inflateMessage(layout: Snackbar.SnackbarLayout, parent: View, spec: AdvancedConfig) {
        val binding = SnackbarMessageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            layout,
            true
        )
        binding.message.text = spec.message
    }

    private fun applyLayoutParams(layout: Snackbar.SnackbarLayout, spec: AdvancedConfig) {
        // Existing FrameLayout params are reused and edited in place. Any other type, or none, is
        // replaced by new wrap_content params, so a null width or height then means wrap_content
        // rather than the layout's previous size.
        val params = layout.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // For example, a width of 300 sets 300; a null width keeps whatever params.width already
        // holds.
        params.width = spec.width ?: params.width
        params.height = spec.height ?: params.height
        // The infix or binds tighter than the elvis, so a null gravity always becomes bottom
        // centre, even if the existing params had another gravity.
        params.gravity = spec.gravity ?: Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        layout.layoutParams = params
    }
}
