/*
 * Builds a Material Snackbar that shows a title above a message from a TitleMessageConfig. It
 * replaces the stock content with a bound two-line layout after applying the shared background and
 * horizontal padding. Then it anchors the snackbar and returns it unshown.
 */
package app.snackbar2

import android.view.LayoutInflater
import android.view.View
import app.snackbar.SnackbarConfig.TitleMessageConfig
import app.snackbar.anchor.SnackbarAnchorHelper
import app.snackbar.databinding.SnackbarTwoLineLayoutBinding
import app.ui.DrawableIds
import app.ui.ext.dpToPx
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar with a title and a message.
 */
internal object TwoLineSnackbarBuilder {
    private val paddingStart = dpToPx(8)
    private val paddingEnd = dpToPx(8)

    fun create(parent: View, spec: TitleMessageConfig, anchor: View?): Snackbar {
        val snackbar = Snackbar.make(parent, "", spec.duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setBackgroundResource(DrawableIds.background)
        snackbarLayout.removeAllViews()
        snackbarLayout.setPadding(paddingStart, 0, paddingEnd, 0)

        val binding = SnackbarTwoLineLayoutBinding.inflate(
            LayoutInflater.from(snackbarLayout.context),
            snackbarLayout,
            true
        )
        binding.title.text = spec.title
        binding.message.text = spec.message

        SnackbarAnchorHelper.anchor(snackbar, anchor)
        return snackbar
    }
}
