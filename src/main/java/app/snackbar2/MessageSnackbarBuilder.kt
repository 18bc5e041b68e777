/*
 * Builds a Material Snackbar that shows only the message from a SimpleConfig. It creates the
 * snackbar with empty text and replaces the stock content with a bound layout. It then sets the
 * shared background and horizontal padding and anchors it. The returned snackbar is not shown yet.
 */
package app.snackbar2

import android.view.LayoutInflater
import android.view.View
import app.snackbar.SnackbarConfig.SimpleConfig
import app.snackbar.anchor.SnackbarAnchorHelper
import app.snackbar.databinding.SnackbarMessageLayoutBinding
import app.ui.DrawableIds
import app.ui.ext.dpToPx
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar with a single message.
 */
internal object MessageSnackbarBuilder {
    private val paddingStart = dpToPx(8)
    private val paddingEnd = dpToPx(8)

    fun create(parent: View, spec: SimpleConfig, anchor: View?): Snackbar {
        val snackbar = Snackbar.make(parent, "", spec.duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setBackgroundResource(DrawableIds.background)
        // Clearing the stock children leaves the inflated message layout as the only content.
        snackbarLayout.removeAllViews()
        snackbarLayout.setPadding(paddingStart, 0, paddingEnd, 0)

        val binding = SnackbarMessageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            snackbarLayout,
            true
        )
        binding.message.text = spec.message

        SnackbarAnchorHelper.anchor(snackbar, anchor)
        return snackbar
    }
}
