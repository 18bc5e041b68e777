/*
 * Epoxy model for a square kids-compilation poster that stands for a quick filter. Binding loads
 * the filter's image into the poster and makes the container view clickable. A click posts
 * ChipsEvent.ChipsClicked with the model's position and the filter. quickFilter is lateinit, so it
 * must be set before bind or a click.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class KidsCompilationPosterItemModel : ListModel<KidsCompilationPosterItemModel.CompilationPosterHolder>(),
    View.OnClickListener {
    val imageResolverHelper = ImageResolverHelper
    /**
     * The setter is exposed to Java as updateQuickFilter instead of setQuickFilter.
     */
    @set:JvmName("updateQuickFilter")
    lateinit var quickFilter: QuickFilter

    override fun onClick(view: View?) {
        postEvent(ChipsEvent.ChipsClicked(position, quickFilter))
    }

    override fun bind(holder: CompilationPosterHolder) {
        super.bind(holder)

        // Failed loads fall back to the square poster error resource, and the wrapped-content
        // placeholder shows while the image loads.
        holder.posterImageView.loadFromUrl(quickFilter.image) {
            setErrorResource(imageResolverHelper.getErrorRes(ContentGroup.PosterType.SQUARE), holder.posterImageView.context)
            placeholder(R.drawable.ic_wrapped_content_placeholder)
            optionalCenterCrop()
        }

        holder.posterImageContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: CompilationPosterHolder) {
        // Detaches the listener so that a recycled view no longer posts clicks for this model.
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }

    open class CompilationPosterHolder : KotlinEpoxyHolder() {
        val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)
        val posterImageView: ImageView by bind(R.id.posterImageView)
    }
}
