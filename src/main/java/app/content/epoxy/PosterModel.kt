package app.content.epoxy

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.recommendations.RecommendationsStateTracker
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import player.action.PosterEvent
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import app.ui.ext.setVisibleOrGone
import java.lang.ref.WeakReference

abstract class PosterModel : AssetEpoxyModel<AssetEpoxyHolder>() {

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    private val enabled = true

    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            // Inside the lambda, this is the ImageRequestBuilder, so the call goes to the private
            // two-argument overload rather than recursing.
            loadPosterImage(imageView, this)
        }
    }

    open var posterId: String = ""

    var isLoaded = false

    var recommendationsStateTracker: RecommendationsStateTracker? = null

    var isSelected = false

    /** The asset's title the click carries, as the playlist poster's generated model sets it. */
    fun setSource(title: String) { subtitle = title }

    /** The screen's event LiveData under the playlist poster's generated model's name. */
    fun setOnClickListenerRef(ref: WeakReference<out MutableLiveData<*>>?) { onClickLiveData = ref }

    private fun loadPosterImage(view: ImageView, builder: ImageRequestBuilder): ImageRequestBuilder {
        // The error image is always the horizontal poster's, while the placeholder also depends
        // on contentType.
        val size = imageLoader.getErrorRes(ContentGroup.PosterType.HORIZONTAL)
        builder.setErrorResource(size, view.context)
        val sizeV = imageLoader.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType)
        return builder.withPlaceholder(sizeV, view.context)
    }

    override fun createClickEvent(): PosterEvent.PosterClicked {
        return PosterEvent.PosterClicked(
            id = assetId,
            position = position,
            type = contentType,
            title = subtitle ?: "",
            imageUrl = imageUrl,
            provider = provider,
            source = source
        )
    }

    override fun bind(holder: AssetEpoxyHolder) {
        super.bind(holder)
        bindAssetInfo(holder)
        // The progress bar shows only above one percent of progress: 0 or 1 hides it.
        holder.progressView.setVisibleOrGone(progress > 1)
        holder.progressView.setProgressPercent(progress)
        holder.titleView.setVisibleOrGone(false)
    }

    override fun unbindHolder(holder: AssetEpoxyHolder) {
        super.unbindHolder(holder)
        unbindAssetInfo(holder)
        // Hidden again so a recycled holder does not keep this poster's progress.
        holder.progressView.setVisibleOrGone(false)
    }

    override fun isEnabled(): Boolean = enabled
}
