/*
 * Renders one cast-or-crew entry as an Epoxy poster item through its own PosterHolder, which binds
 * an icon container, an icon image and two text lines by resource id. bind loads the image with
 * fitCenter, writes the name and the role text from CrewTypeFormatter, and registers the model as
 * click listener on both the container and the image. Each click posts a
 * PlayerAction.AssetItemClick tagged CAST_AND_CREW to the weakly held LiveData. Nothing is posted
 * when that reference is null or cleared.
 */
package zenvivia

import player.action.PlayerAction
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import java.lang.ref.WeakReference
import tv.oneplusone.core.model.crew.CrewType
import util.CrewTypeFormatter
import util.PosterSizeProvider

abstract class CrewPosterModel : EpoxyModelWithHolder<CrewPosterModel.PosterHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: CrewType

    var placeholderResId: Int = 2131099771
        private set

    @EpoxyAttribute
    var contentId: String? = null

    @EpoxyAttribute
    var clickLiveData: WeakReference<MutableLiveData<PlayerAction>>? = null

    private val imageSizeResolver = PosterSizeProvider

    override fun bind(holder: PosterHolder) {
        holder.posterImageView.loadFromUrl(imageUrl) {
            applyFitCenterTransform(holder)
        }
        holder.titleView.text = title
        holder.subtitleView.text = CrewTypeFormatter.format(holder.posterImageView.context, subtitle)
        // The listener goes on both the container and the image view, and unbind clears both, so
        // these two calls and the two clearing calls must stay paired.
        holder.posterImageContainerView.setOnClickListener(this)
        holder.posterImageView.setOnClickListener(this)
    }

    /**
     * Unlike the card model, the image is scaled to fit inside the view without cropping. A failed
     * load shows the error resource for the SQUARE size from PosterSizeProvider.
     */
    private fun ImageRequestBuilder.applyFitCenterTransform(holder: PosterHolder) = run {
        val placeHolderRes = imageSizeResolver.getSize(ContentGroup.PosterType.SQUARE)
        setErrorResource(placeHolderRes, holder.posterImageView.context)
        fitCenter()
    }

    override fun unbind(holder: PosterHolder) {
        super.unbind(holder)
        with(holder) {
            titleView.text = null
            posterImageView.setImageBitmap(null)
            posterImageContainerView.setOnClickListener(null)
            posterImageView.setOnClickListener(null)
        }
    }

    override fun onClick(view: View?) {
        clickLiveData?.get()?.postValue(
            PlayerAction.AssetItemClick(
                contentId.orEmpty(), null, AssetAuxInfo.DataType.CAST_AND_CREW
            )
        )
    }

    /**
     * The item layout used with this model must contain all four of these view ids.
     */
    class PosterHolder : BaseEpoxyModel.EpoxyBaseHolder() {
        val posterImageContainerView: ViewGroup by bindView(R.id.item_track_metadata_icon_layout)

        val posterImageView: ImageView by bindView(R.id.item_track_metadata_icon)

        val titleView: TextView by bindView(R.id.item_track_metadata_text_line_one)

        val subtitleView: TextView by bindView(R.id.item_track_metadata_text_line_two)
    }
}
