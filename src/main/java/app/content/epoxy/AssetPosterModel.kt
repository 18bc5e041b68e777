/*
 * An Epoxy model that shows one poster card with an image, a title and a subtitle, and turns a tap
 * into a click event. Bind loads the image, sets both texts and attaches a click listener; unbind
 * clears both texts. A tap goes from the listener through handleClick and publishPosterClick to
 * buildClickEvent, and the event is posted to a LiveData that the model reaches only through a
 * weak reference. If that reference is missing or its LiveData has been collected, a tap posts
 * nothing.
 */
package app.content.epoxy

import analytics.Source
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import logging.Logger
import player.action.PosterEvent.OnboardingPosterClicked
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class AssetPosterModel : EpoxyModelWithHolder<AssetPosterModel.Holder>() {

    /**
     * Sent as the click event's cgId.
     */
    @EpoxyAttribute
    var assetId: String = ""

    /**
     * Optional; its name becomes the event title and it is also the event's source.
     */
    @EpoxyAttribute
    var asset: Source? = null

    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var position: Int = 0

    /**
     * DoNotHash keeps this out of the model's equals and hashCode, so a new target alone does not
     * make Epoxy rebind. The model holds the LiveData only weakly.
     */
    @EpoxyAttribute(DoNotHash)
    var clickTarget: WeakReference<MutableLiveData<OnboardingPosterClicked>>? = null

    /**
     * Mapped to the event's asset type and used to pick the placeholder image.
     */
    @EpoxyAttribute
    var contentType: IxveTix.ContentType = IxveTix.ContentType.VOD

    /**
     * Open so a subclass can supply another resolver for the error and placeholder resource ids.
     */
    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    /**
     * Sent as the event's provider.
     */
    @EpoxyAttribute
    open var extraText = ""

    override fun unbind(holder: Holder) = clearHolder(holder)

    /**
     * Clears the text so a recycled holder never shows the previous item's labels. The poster
     * image is not reset here. The generated model calls it under this name from its unbind.
     */
    open fun clearHolder(holder: Holder) {
        // The base unbind runs before the texts are cleared.
        super.unbind(holder)
        holder.titleView.text = null
        holder.subtitleView.text = null
    }

    override fun bind(holder: Holder) {
        holder.run {
            loadPosterImage(posterImageView)
            titleView.text = title
            subtitleView.text = subtitle
            // The listener is attached again on every bind, so it always reads this model's
            // current attributes.
            posterImageContainerView.setOnClickListener { handleClick(this@AssetPosterModel, it) }
        }
    }

    /**
     * When asset is null, the title falls back to an empty string.
     */
    fun buildClickEvent(): OnboardingPosterClicked {
        // The content group type is always RECOMMENDATIONS. For example, a LIVE_CHANNEL content
        // type gives the asset type LIVE_CHANNEL.
        return OnboardingPosterClicked(
            cgId = assetId,
            title = asset?.name ?: "",
            provider = extraText,
            source = asset,
            assetType = contentType.toAssetType(),
            contentGroupType = ContentGroup.Type.RECOMMENDATIONS
        ).also { Logger.log("posterClicker: $it") }
    }

    /**
     * The view argument is ignored. Only the model's own state shapes the event.
     */
    private fun handleClick(model: AssetPosterModel, v: View): Boolean {
        return model.publishPosterClick()
    }

    /**
     * CAST_AND_CREW and NONE both become NONE. The when is exhaustive, so a new ContentType
     * constant will not compile until it is mapped here.
     */
    private fun IxveTix.ContentType.toAssetType(): Asset.AssetType = when (this) {
        IxveTix.ContentType.VOD -> Asset.AssetType.MOVIE
        IxveTix.ContentType.LIVE_CHANNEL -> Asset.AssetType.LIVE_CHANNEL
        IxveTix.ContentType.SPORT_EVENT -> Asset.AssetType.SPORT_EVENT
        IxveTix.ContentType.CAST_AND_CREW -> Asset.AssetType.NONE
        IxveTix.ContentType.NONE -> Asset.AssetType.NONE
    }

    private fun publishPosterClick(): Boolean {
        // A null reference or a collected LiveData skips both building and posting the event.
        clickTarget?.get()?.let {
            val clickEvent = buildClickEvent()
            Logger.log("posterClicked: $clickEvent")
            // postValue hands the value to the main thread later. If several posts come before
            // delivery, only the last one is seen.
            clickEvent.copy(source = asset).let(it::postValue)
        }
        // Returns true whether or not an event was posted.
        return true
    }

    /**
     * The error image is always the horizontal poster's, while the placeholder follows this
     * item's content type.
     */
    fun loadPosterImage(imageView: ImageView) {
        imageView.loadImageWithOptions(imageUrl) {
            val errorRes = imageLoader.getErrorRes(ContentGroup.PosterType.HORIZONTAL)
            setErrorResource(errorRes, imageView.context)
            withPlaceholder(imageLoader.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType), imageView.context)
            // Center crop fills the image view and may cut the image's edges.
            optionalCenterCrop()
        }
    }

    /**
     * Each view is looked up by its id through bindView.
     */
    class Holder : BaseEpoxyHolder() {
        val posterImageContainerView: CardView by bindView(R.id.assetPosterImageContainer)
        val posterImageView: ImageView by bindView(R.id.poster_image)
        val titleView: TextView by bindView(R.id.assetTitle)
        val subtitleView: TextView by bindView(R.id.assetSubtitle)
    }
}
