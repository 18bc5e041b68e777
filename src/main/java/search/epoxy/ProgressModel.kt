/*
 * Shows a hint text with one of two progress indicators, chosen by the loading flag.
 */
package search.epoxy

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import pl.droidsonroids.gif.GifImageView

abstract class ProgressModel : EpoxyModelWithHolder<ProgressModel.ProgressHolder>() {
    /**
     * Defaults to false, which shows the plain progress bar rather than the GIF.
     */
    var loading = false
    var text: String = ""

    override fun bind(holder: ProgressHolder) {
        holder.hintText.text = text

        // Visibility is set on every bind so recycled holders do not keep a previous state.
        if (loading) {
            // While loading, the animated GIF replaces the bar. Otherwise the bar is shown and the
            // GIF is hidden, so exactly one of the two indicators is visible.
            holder.progressGif.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
        } else {
            holder.progressGif.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
        }
    }

    class ProgressHolder : BaseEpoxyHolder() {
        val hintText: TextView by bindView(R.id.hint_text)
        val progressGif: GifImageView by bindView(R.id.progress_gif)
        val progressBar: ProgressBar by bindView(R.id.progress_bar)
    }
}
