/*
 * Square poster variant of the compilation item, the only one for which the base model can show a
 * chips title; bind adds image loading with the square error image after the base setup.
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
abstract class CompilationSquarePosterItemModel : AbstractCompilationPosterItemModel(), View.OnClickListener {

    /**
     * The base bind runs first, so the click listener and chips title are set before the image
     * request starts.
     */
    override fun bind(holder: BaseCompilationPosterHolder) {
        super.bind(holder)

        // Use the square poster's error image and center-crop, unlike the banner, which fits the same
        // size to center.
        holder.posterImageView.loadImage(quickFilter.image) {
            setErrorResource(
                imageResolverHelper.getErrorRes(ContentGroup.PosterType.SQUARE),
                holder.posterImageView.context
            )
            placeholder(R.drawable.ic_wrapped_content_placeholder)
            optionalCenterCrop()
        }
    }

}
