/*
 * Vertical poster variant of the compilation item: after the base bind sets the click listener and
 * hides the chips title, it loads the filter's image with the vertical error image.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder.BaseCompilationPosterHolder
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class CompilationVerticalPosterItemModel : AbstractCompilationPosterItemModel(), View.OnClickListener {

    /**
     * super.bind must run first, since it sets the container's click listener that unbind later
     * clears; the chips title is always gone here, as the base shows it only for
     * CompilationSquarePosterItemModel_.
     */
    override fun bind(holder: BaseCompilationPosterHolder) {
        super.bind(holder)

        // Use the vertical poster's error image and center-crop into the view. The shared placeholder
        // covers the view while the image loads.
        holder.posterImageView.loadImage(quickFilter.image) {
            setErrorResource(
                imageResolverHelper.getErrorRes(ContentGroup.PosterType.VERTICAL),
                holder.posterImageView.context
            )
            placeholder(R.drawable.ic_wrapped_content_placeholder)
            optionalCenterCrop()
        }

    }
}
