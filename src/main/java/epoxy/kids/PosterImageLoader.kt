/*
 * Poster model that loads its image from imageUrl. As the error image it sets the drawable
 * imageSizer resolves for horizontal posters, using the image view's context, and applies
 * optionalFitCenter.
 */
package epoxy.kids

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import zenvivia.PosterEpoxyModel

abstract class PosterImageLoader : PosterEpoxyModel() {
    override fun loadImage(holder: PosterEpoxyModel.PosterHolder) {
        holder.posterImageView.loadFromUrl(imageUrl) {
            val errorDrawableRes = imageSizer.errorDrawableRes(ContentGroup.PosterType.HORIZONTAL)
            val context = holder.posterImageView.context
            setErrorResource(errorDrawableRes, context)
            optionalFitCenter()
        }
    }
}
