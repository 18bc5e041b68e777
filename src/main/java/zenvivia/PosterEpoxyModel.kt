/*
 * Binds one poster cell of an Epoxy list and routes its taps. bind copies the model's fields into
 * the holder's views and registers the model as the click listener on the image container. A tap
 * posts an AssetItemClick into a weakly held LiveData. unbind runs unbindHolder, which clears the
 * title, bitmap and listener so a recycled holder shows nothing stale, and subclasses can replace
 * image loading, cleanup and the now-watching flag.
 */
package zenvivia

import posterhelpers.CrewTypeFormatter
import posterhelpers.PosterSizeProvider
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.widget.MovieProgressView
import player.action.PlayerAction
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import java.lang.ref.WeakReference

abstract class PosterEpoxyModel : EpoxyModelWithHolder<PosterEpoxyModel.PosterHolder>(), View.OnClickListener {

    companion object {

        // Sets the error placeholder sized for horizontal posters, then applies an optional center crop.
        private fun loadPosterImage(
            model: PosterEpoxyModel,
            holder: PosterHolder,
            requestBuilder: ImageRequestBuilder,
        ): ImageRequestBuilder {
            // The error placeholder is sized for the horizontal poster type, whatever layout shows
            // the model.
            val size = model.imageSizer.sizeFor(ContentGroup.PosterType.HORIZONTAL)

            requestBuilder.setErrorResource(size, holder.posterImageView.context)
            return requestBuilder.optionalCenterCrop() as ImageRequestBuilder
        }
    }

    var contentId: String? = null
    /**
     * dataType, imageUrl and title must be set before bind or a click, because reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataType: AssetAuxInfo.DataType
    lateinit var imageUrl: String
    lateinit var title: String
    var progress: Int = 0
    var freeLabelVisible: Boolean = false
    open var nowWatchingVisible: Boolean = false
    /**
     * The LiveData is held weakly so the model does not keep it alive; if the reference is null or
     * already collected, a tap does nothing.
     */
    var liveDataRef: WeakReference<MutableLiveData<*>?>? = null
    val imageSizer: PosterSizeProvider = PosterSizeProvider
    var placeholderColor: Int = android.R.color.transparent
    var placeholderResId: Int = 2131099771
    var secondaryInfo = ""
    var primaryInfo = ""

    override fun bind(holder: PosterHolder) {
        holder.posterImageContainerView.setOnClickListener(this)

        loadImage(holder)

        // An empty title hides the view without touching its text, and unbind clears that text so
        // no old title lingers.
        holder.titleView.setVisibleOrGone(title.isNotEmpty())

        if (title.isNotEmpty()) {
            holder.titleView.text = title
        }

        holder.nowWatching.setVisibleOrGone(nowWatchingVisible)

        holder.descriptionView.text = CrewTypeFormatter.format(primaryInfo, secondaryInfo)

        // A progress of 0, the default, hides the bar, while any positive value shows it.
        holder.progressView.setVisibleOrGone(progress > 0)
        holder.progressView.setProgressPercent(progress)

        // freeLabel is optional in the layout, so holders without it skip this step.
        holder.freeLabelView?.setVisibleOrGone(freeLabelVisible)
    }

    open fun loadImage(holder: PosterHolder) {
        holder.posterImageView.loadFromUrl(imageUrl) { loadPosterImage(this@PosterEpoxyModel, holder, this) }
    }

    /**
     * postValue delivers the action on the main thread, and a null contentId is sent as an empty
     * string.
     */
    override fun onClick(view: View?) {
        (liveDataRef?.get() as MutableLiveData<PlayerAction>?)?.postValue(
            PlayerAction.AssetItemClick(contentId.orEmpty(), null, dataType)
        )
    }

    override fun unbind(holder: PosterHolder) {
        unbindHolder(holder)
    }

    /**
     * An override that skips this base call leaves the old click listener and bitmap on the
     * recycled holder.
     */
    open fun unbindHolder(holder: PosterHolder) {
        super.unbind(holder)

        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    class PosterHolder : BaseEpoxyHolder() {
        val posterImageContainerView: View by bindView(R.id.posterImageContainer)
        val posterImageView: ImageView by bindView(R.id.posterItemImage)
        val titleView: TextView by bindView(R.id.contentNameTextView)
        val nowWatching: LinearLayout by bindView(R.id.nowWatching)
        val progressView: MovieProgressView by bindView(R.id.moviePlayProgressView)
        val freeLabelView: TextView? by bindOptionalView(R.id.freeLabel)
        val descriptionView: TextView by bindView(R.id.descriptionTextView)
    }
}
