/*
 * Epoxy model for one poster tile. bind loads imageUrl with a fixed horizontal-poster error image
 * and a VOD placeholder, and makes the model the container's click listener. unbind clears that
 * listener so a recycled view stops calling back into this model. A click posts a PlayerAction to
 * the event LiveData, chosen from assetType, linkUrl and contentId as they are at click time.
 */
package app.content.carousel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import player.action.PlayerAction
import poster.PosterSizeProvider

abstract class PosterEpoxyModel :
    BaseEpoxyModel<PosterEpoxyModel.PosterViewHolder>(),
    View.OnClickListener {
    var linkUrl: String? = null
    var contentId: String? = null
    var assetType: Asset.AssetType? = null
    var imageUrl: String = ""
    open val description: String = ""
    open val imageSpec: PosterSizeProvider = PosterSizeProvider

    /**
     * Lets Epoxy save and restore this model's view state across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: PosterViewHolder) {
        super.bind(holder)
        holder.imageView.loadFromUrl(imageUrl) {
            // The error image is always the horizontal poster resource, whatever the asset type.
            val contentGroup = ContentGroup.PosterType.HORIZONTAL
            setErrorResource(
                imageSpec.posterResource(contentGroup),
                holder.imageView.context
            )
            withPlaceholder(imageSpec.contentResource(IxveTix.ContentType.VOD), holder.imageView.context)
        }

        holder.posterContainerView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        (eventLiveData?.get() as MutableLiveData<PlayerAction>?)?.apply {
            if (view?.id == R.id.posterContainer) {
                // postValue delivers on the main thread; if several clicks post before delivery,
                // observers see only the last.
                postValue(
                    when (assetType) {
                        Asset.AssetType.LIVE_CHANNEL -> PlayerAction.ShowChannel(assetId = itemId)
                        // Promotion links carry analytics metadata with this model's position and
                        // contentId.
                        Asset.AssetType.NONE -> PlayerAction.RequestOpenLink(
                            id = itemId,
                            openLink = PlayerAction.OpenLink(
                                openExternalLinkMetaData = AnalyticsManager.OpenExternalLinkMetaData(
                                    AnalyticsManager.OpenLinkSource.Promotion,
                                    position,
                                    contentId
                                ),
                                linkUrl = linkUrl
                            )
                        )
                        else -> PlayerAction.ShowAsset(assetId = itemId)
                    }
                )
            }
        }
    }

    override fun unbind(holder: PosterViewHolder) {
        super.unbind(holder)

        holder.posterContainerView.setOnClickListener(null)
    }

    class PosterViewHolder : BaseEpoxyHolder() {
        val imageView: ImageView by bindView(R.id.posterImage)
        val posterContainerView: View by bindView(R.id.posterContainer)
    }
}
