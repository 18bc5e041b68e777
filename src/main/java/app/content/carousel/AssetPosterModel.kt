/*
 * Binds a horizontal poster row item and turns taps on it into player navigation actions. bind
 * loads imageUrl into the poster image with error and placeholder drawables from imageSizes,
 * optionally clears the container margins, and registers the model as the container's click
 * listener. unbind removes that listener again. On a tap, onClick reads the tracker as a weakly
 * held event LiveData and posts one action chosen by assetType. A click therefore only has an
 * effect between bind and unbind, and only while that LiveData is still alive.
 */
package app.content.carousel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.RequestOptions
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import player.action.PlayerAction
import java.lang.ref.WeakReference

abstract class AssetPosterModel : BaseEpoxyModel<AssetPosterModel.PosterViewHolder>(), View.OnClickListener {

    open var secondaryText: String = ""
    /**
     * Open so a subclass can swap the provider of error and placeholder drawables; the default is
     * the helper object itself.
     */
    open val imageSizes: PosterSizeProvider = PosterSizeProvider
    var imageUrl: String = ""

    /**
     * A null type takes the else branch in onClick, so the tap opens it as a regular asset.
     */
    var assetType: Asset.AssetType? = null

    var linkLabel: String? = null
    /**
     * Only true changes the layout; null and false leave the container margins untouched.
     */
    var padded: Boolean? = null
    var analyticsTitle: String? = null

    /** The screen's event LiveData, which the generated model sets as the row's tracker. */
    @Suppress("UNCHECKED_CAST")
    private val liveDataReference get() = tracker as WeakReference<MutableLiveData<ActionEvent>>?

    override fun unbind(holder: PosterViewHolder) {
        super.unbind(holder)
        with(holder) {
            // Clears the listener so a recycled container cannot post actions for a model that no
            // longer owns it.
            posterContainerView.setOnClickListener(null)
        }
    }

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun onClick(view: View?) {
        // If the tracker is unset or its LiveData has been collected, the tap is dropped without
        // any action.
        liveDataReference?.get()
            ?.let { actionLiveData ->
                when (view?.id) {
                    R.id.posterContainer -> {
                        // LIVE_CHANNEL posts ShowChannel(assetId). NONE wraps linkLabel and
                        // promotion analytics data in RequestOpenLink. Any other value, null
                        // included, posts ShowAsset(assetId).
                        val action = when (assetType) {
                            Asset.AssetType.LIVE_CHANNEL -> {
                                PlayerAction.ShowChannel(assetId)
                            }
                            Asset.AssetType.NONE -> {
                                val openLinkMetaData = AnalyticsManager.OpenExternalLinkMetaData(
                                    source = AnalyticsManager.OpenLinkSource.Promotion,
                                    position,
                                    promoTitle = analyticsTitle
                                )
                                PlayerAction.RequestOpenLink(
                                    uuid = assetId,
                                    PlayerAction.OpenLink(
                                        sourceData = openLinkMetaData,
                                        link = linkLabel
                                    )
                                )
                            }
                            else ->
                                PlayerAction.ShowAsset(assetId)
                        }
                        // postValue may be called from any thread; if several taps post before the
                        // main thread dispatches, observers see only the last one.
                        actionLiveData.postValue(action)
                    }
                }
            }
    }

    // Error and placeholder images are set on the same request builder
    private fun loadPoster(
        model: AssetPosterModel,
        holder: PosterViewHolder,
        builder: RequestOptions
    ): RequestOptions {
        builder.setErrorResource(
            model.imageSizes.getErrorRes(ContentGroup.PosterType.HORIZONTAL),
            holder.imageView.context
        )
        return builder.withPlaceholder(
            model.imageSizes.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, IxveTix.ContentType.VOD),
            holder.imageView.context
        )
    }

    override fun bind(holder: PosterViewHolder) {
        super.bind(holder)
        with(holder) {
            // Inside the lambda, this is the request options, which are handed to loadPoster along
            // with the model and the holder.
            imageView.loadFromUrl(imageUrl) {
                loadPoster(this@AssetPosterModel, this@with, this)
            }
            if (padded == true) {
                posterContainerView.setMarginsDp(0, 0, 0, 0)
            }

            posterContainerView.setOnClickListener(this@AssetPosterModel)
        }
    }

    class PosterViewHolder : BaseEpoxyHolder() {
        val imageView: ImageView by bind(R.id.posterImageView)
        val posterContainerView: View by bind(R.id.posterContainer)
    }
}
