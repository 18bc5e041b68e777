/*
 * Builds a Material Snackbar whose stock content is replaced by an inflated layout holding a
 * message and an action button. show applies the shared background and horizontal padding, binds
 * the texts from the ActionConfig, wires the button and passes the result to SnackbarAnchorHelper.
 * It returns the snackbar without displaying it, so the caller must show it.
 */
package app.snackbar2

import android.view.LayoutInflater
import android.view.View
import app.snackbar.SnackbarConfig.ActionConfig
import app.snackbar.anchor.SnackbarAnchorHelper
import app.snackbar.databinding.SnackbarActionLayoutBinding
import app.ui.DrawableIds
import app.ui.ext.dpToPx
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar with a message and an action button.
 */
internal object ActionSnackbarBuilder {
    private val paddingStart = dpToPx(8)
    private val paddingEnd = dpToPx(8)

    fun show(parent: View, spec: ActionConfig, anchor: View?): Snackbar {
        val snackbar = Snackbar.make(parent, "", spec.duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setBackgroundResource(DrawableIds.background)
        // Removing the stock text and action views leaves the inflated layout as the only child.
        snackbarLayout.removeAllViews()
        snackbarLayout.setPadding(paddingStart, 0, paddingEnd, 0)

        val binding = SnackbarActionLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            snackbarLayout,
            true
        )
        binding.message.text = spec.message
        binding.action.text = spec.actionLabel
        binding.action.setOnClickListener { runAction(spec, snackbar, it) }

        SnackbarAnchorHelper.anchor(snackbar, anchor)
        return snackbar
    }

    /**
     * The action runs before dismiss; if the action throws, the snackbar is not dismissed.
     */
    private fun runAction(spec: ActionConfig, snackbar: Snackbar, view: View) {
        spec.action()
        snackbar.dismiss()
    }
}
