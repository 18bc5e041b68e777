/*
 * Renders one quick filter as a banner poster in an Epoxy list and turns taps on it into
 * chip-click events. Bind loads the filter's image into the poster view with the square poster
 * error image, a placeholder and a fit-center transform, then registers the model as the
 * container's click listener, which unbind removes.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class CompilationBannerItemModel : ListModel<CompilationBannerItemModel.CompilationBannerHolder>(),
    View.OnClickListener {

    /**
     * Must be assigned before bind, since both bind and onClick read it; the JVM setter is named
     * updateQuickFilter rather than setQuickFilter.
     */
    @EpoxyAttribute
    @set:JvmName("updateQuickFilter")
    lateinit var quickFilter: QuickFilter

    val imageResolverHelper = ImageResolverHelper

    /**
     * Reports the tap with this model's position and its filter, so receivers of ChipsEvent learn
     * which entry was chosen.
     */
    override fun onClick(v: View?) {
        postEvent(ChipsEvent.ChipsClicked(position, quickFilter))
    }

    override fun bind(holder: CompilationBannerHolder) {
        super.bind(holder)

        // This uses the square poster's error image, but fits the image to center instead of cropping it,
        // so the whole image stays visible inside the container.
        holder.posterImageView.loadImage(quickFilter.image) {
            setErrorResource(
                imageResolverHelper.getErrorRes(ContentGroup.PosterType.SQUARE),
                holder.posterImageView.context
            )
            placeholder(R.drawable.ic_wrapped_content_placeholder)
            optionalFitCenter()
        }

        holder.posterImageContainerView.setOnClickListener(this)
    }

    /**
     * Clearing the listener before the base unbind keeps a recycled container from sending clicks
     * to this model once it is detached.
     */
    override fun unbind(holder: CompilationBannerHolder) {
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }

    open class CompilationBannerHolder : KotlinEpoxyHolder() {
        val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)
        val posterImageView: ImageView by bind(R.id.posterImageView)
    }

}
