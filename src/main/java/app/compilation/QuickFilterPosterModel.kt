/*
 * Binds one quick-filter poster. Bind loads the filter's image URL with a placeholder and the
 * square poster error image. It also sets this model as the click listener on the image container.
 * A click dispatches a ChipsClicked event with this model's id and the bound filter, so the
 * receiver can tell which poster was tapped. Unbind removes the listener before the base unbind,
 * so a recycled container does not keep dispatching events for this model.
 */
package app.compilation

import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

abstract class QuickFilterPosterModel : BaseEpoxyModel<QuickFilterPosterModel.PosterHolder>(),
    View.OnClickListener {
    private val posterSizeResolver = ImageResolverHelper

    @EpoxyAttribute
    lateinit var quickFilter: QuickFilter

    /**
     * On a failed load the error image is the SQUARE poster type's error image.
     */
    override fun bind(holder: PosterHolder) {
        super.bind(holder)
        // The lambda configures the request, and its last expression is cast to the aliased Glide
        // RequestOptions type.
        holder.posterImageView.loadFromUrl(quickFilter.image) {
            setErrorResource(
                posterSizeResolver.getErrorRes(ContentGroup.PosterType.SQUARE),
                holder.posterImageView.context
            )
            placeholder(R.drawable.poster_placeholder)
            // optionalFitCenter applies fit-center scaling only where the loaded resource type
            // supports that transformation, rather than failing on it.
            optionalFitCenter() as ImageRequestBuilder
        }
        holder.posterImageContainerView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        dispatchEvent(ChipsEvent.ChipsClicked(id(), quickFilter))
    }

    override fun unbind(holder: PosterHolder) {
        holder.posterImageContainerView.setOnClickListener(null)
        super.unbind(holder)
    }

    open class PosterHolder : BaseEpoxyHolder() {
        val posterImageContainerView: ViewGroup by retainView(R.id.posterImageContainer)
        val posterImageView: ImageView by retainView(R.id.posterImageView)
    }
}
