/*
 * Epoxy model that shows a quick filter as a vertical poster. After the base bind wires clicks and
 * the title, it loads the filter's image. The request is given an error image sized for vertical
 * posters, the same placeholder drawable as the horizontal item, and an optional center crop.
 */
package ui.compilation

import android.view.View
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import app.poster.PosterHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class VerticalPosterItem : QuickFilterItem(), View.OnClickListener {

    override fun bind(holder: PosterHolder) {
        super.bind(holder)
        holder.posterImageView.loadFromUrl(quickFilter.image) { loadVerticalPoster(this, holder) }
    }

    /**
     * Adjusts and returns the builder that loadFromUrl passes into the lambda.
     */
    private fun loadVerticalPoster(
        builder: ImageRequestBuilder,
        holder: PosterHolder,
    ): ImageRequestBuilder {
        // Looks up the vertical size so that the error image fits this poster shape.
        val posterSize = sizeResolver.sizeFor(ContentGroup.PosterType.VERTICAL)
        builder.setErrorResource(posterSize, holder.posterImageView.context)
        builder.placeholder(R.drawable.ph_horisontal)
        return builder.optionalCenterCrop()
    }
}
