/*
 * Renders a search hint with its text and one of two progress indicators chosen by hintVisible.
 * The holder looks up the text view, the GIF view and the progress bar by id.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import pl.droidsonroids.gif.GifImageView

@EpoxyModelClass
abstract class HintEpoxyModel : EpoxyModelWithHolder<HintEpoxyModel.TextHolder>() {

    @EpoxyAttribute
    var hintVisible = false

    @EpoxyAttribute
    var text: String = ""

    /**
     * A true hintVisible swaps the progress bar for the GIF. A false one shows the progress bar and
     * hides the GIF.
     */
    override fun bind(holder: TextHolder) {
        // The text is applied on every bind, whichever indicator is shown.
        holder.hintText.text = text

        if (hintVisible) {
            holder.progressGif.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
        } else {
            holder.progressGif.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
        }
    }

    class TextHolder : KotlinEpoxyHolder() {
        val hintText by bind<TextView>(R.id.searchHintText)
        val progressGif by bind<GifImageView>(R.id.searchProgress)
        val progressBar by bind<ProgressBar>(R.id.hintStateProgressBar)
    }
}
