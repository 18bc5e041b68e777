/*
 * Renders a quick filter as a square poster in an Epoxy list and sends ChipEvents.FilterSelected
 * with eventSource() when the poster container is tapped. Its behaviour matches
 * CompilationPosterItemModel line for line, but it is a separate type with its own ViewHolder.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipEvents
import com.ixdezo.android_avocado.helpers.extention.applySize
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import poster.PosterSizeProvider

abstract class KidsCompilationPosterItemModel : KotlinEpoxyModel<KidsCompilationPosterItemModel.ViewHolder>(),
    View.OnClickListener {

    val posterSizeProvider = PosterSizeProvider

    /**
     * Read by both bind and onClick, so it must be assigned before either runs.
     */
    lateinit var quickFilter: QuickFilter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.posterImageView.loadFromUrl(quickFilter.imageUrl) {
            // Sizing always uses the SQUARE poster type, whatever the filter.
            applySize(posterSizeProvider.sizeFor(ContentGroup.PosterType.SQUARE), holder.posterImageView.context)
            placeholder(R.drawable.ic_wrapped_content_placeholder)

            optionalCenterCrop()
        }

        holder.posterImageContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        unbindHolder(holder)
    }

    /**
     * Clears the click listener so a recycled view no longer sends events for this model, then
     * lets the base class finish unbinding.
     */
    open fun unbindHolder(holder: ViewHolder) {
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun onClick(view: View?) =
        sendEvent(ChipEvents.FilterSelected(eventSource(), quickFilter))

    /**
     * Both views are bound by id, so the item layout must contain posterContainerView and
     * posterImageView.
     */
    open class ViewHolder : KotlinEpoxyHolder() {

        val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)
        val posterImageView: ImageView by bind(R.id.posterImageView)
    }
}
