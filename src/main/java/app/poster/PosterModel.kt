/*
 * An Epoxy model that shows a quick filter's image as a square poster and reports taps as chips
 * events. bind loads the image and makes this model the container's click listener. unbind removes
 * that listener before the base unbind. onClick posts a ChipsClicked event with the model's
 * position and filter.
 */
package app.poster

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.images.PosterSizeProvider
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource

@EpoxyModelClass
abstract class PosterModel : BaseEpoxyModel<PosterModel.Holder>(), View.OnClickListener {
    @EpoxyAttribute
    lateinit var quickFilter: QuickFilter

    private val posterSizeProvider: PosterSizeProvider = PosterSizeProvider

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.posterImageView.loadFromUrl(quickFilter.image) {
            // The error resource is sized for the SQUARE poster type and uses the image view's
            // context.
            val s = posterSizeProvider.getPosterSize(ContentGroup.PosterType.SQUARE)
            setErrorResource(
                s,
                holder.posterImageView.context,
            )
            i0(R.drawable.img_poster_square_background_rounded)
            optionalCenterCrop()
        }

        holder.posterImageContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener keeps a recycled view from calling onClick on this model after it
        // is unbound.
        holder.posterImageContainerView.setOnClickListener(null)

        super.unbind(holder)
    }

    override fun onClick(view: View) {
        val event =
            ChipsEvent.ChipsClicked(position = position, quickFilter = quickFilter)
        postEvent(event)
    }

    /**
     * This holder binds only the container and the image; unlike PosterHolder, it has no title
     * view.
     */
    open class Holder : BaseEpoxyHolder() {
        val posterImageContainerView: ViewGroup by bindView(R.id.posterImageContainerView)
        val posterImageView: ImageView by bindView(R.id.posterImageView)
    }
}
