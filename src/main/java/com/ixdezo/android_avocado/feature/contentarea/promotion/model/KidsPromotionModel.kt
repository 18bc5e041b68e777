/*
 * Epoxy model for one promotion tile: it loads an image with placeholder and error fallbacks and
 * turns taps on its container into an asset action event. The event is posted to the LiveData
 * reached through liveDataRef. Which event is posted depends on assetType: live channels show the
 * channel, NONE requests an external link with analytics metadata, and any other value, including
 * null, shows the asset by label.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

@EpoxyModelClass
abstract class KidsPromotionModel : ListModel<KidsPromotionModel.ViewHolder>(), ImageResolverModel, View.OnClickListener {

    /**
     * As an Epoxy attribute it takes part in the model's equality, so a new URL makes Epoxy rebind
     * the view.
     */
    @EpoxyAttribute
    var imageUrl: String = ""

    /**
     * Excluded from the hash so this helper never makes two models compare as different.
     */
    @EpoxyAttribute(hash = false)
    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    @EpoxyAttribute
    var fallbackText: String = ""

    /**
     * Passed into the link analytics metadata when assetType is NONE.
     */
    @EpoxyAttribute
    var analyticsSource: String? = null

    /**
     * Target of the external link; it is read only for NONE assets.
     */
    @EpoxyAttribute
    var linkUrl: String? = null

    @EpoxyAttribute
    var assetType: Asset.AssetType? = null

    /**
     * super.bind runs first so the base model's binding is done before the image and click
     * listener are set.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.imageView.loadFromUrl(imageUrl) {
            withPlaceholder(
                imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL),
                holder.imageView.context
            )
            setErrorResource(
                imageResolverHelper.getErrorRes(IxveTix.ContentType.VOD),
                holder.imageView.context
            )
        }
        // The model itself is the listener, so onClick reads this model's attributes; unbind
        // clears it again.
        holder.posterContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // This drops the click listener set in bind, so the view no longer calls back into this
        // model.
        holder.posterContainerView.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        // Nothing is posted when there is no LiveData reference or it no longer holds a value.
        liveDataRef?.get()?.let {
            // Only taps on the container view produce an event, even though onClick accepts any
            // view.
            if (v?.id == R.id.promotionContainerView) {
                it.postValue(
                    when (assetType) {
                        // Live channels and plain assets are identified by label alone, while NONE
                        // also needs the link and analytics data.
                        Asset.AssetType.LIVE_CHANNEL -> AssetActionEvent.ShowChannel(label)
                        Asset.AssetType.NONE -> {
                            AssetActionEvent.RequestOpenLink(
                                label,
                                AssetActionEvent.OpenLink(
                                    AnalyticsManager.OpenExternalLinkMetaData(
                                        AnalyticsManager.OpenLinkSource.Promotion,
                                        position,
                                        analyticsSource
                                    ),
                                    linkUrl
                                )
                            )
                        }

                        else -> AssetActionEvent.ShowAsset(label)
                    }
                )
            }
        }
    }

    /**
     * Tells Epoxy to save this view's state when it is unbound and restore it when the model is
     * bound again.
     */
    override fun shouldSaveViewState(): Boolean = true

    /**
     * Looks up the image and container views by id in the promotion item layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.promotionImageView)

        val posterContainerView by bind<View>(R.id.promotionContainerView)
    }
}
