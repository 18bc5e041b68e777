/*
 * Shows one promotion image in an Epoxy list and turns a tap on its container into an asset action
 * posted to the model's live data. Bind loads the image with horizontal poster and VOD
 * placeholders, may remove the container's margins and registers the model as click listener.
 * Unbind removes the listener, and onClick picks the event from assetType.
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
import com.ixdezo.android_avocado.helpers.extention.applyContentPlaceholder
import com.ixdezo.android_avocado.helpers.extention.applyPosterPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp

@EpoxyModelClass
abstract class PromotionModel : ListModel<PromotionModel.ViewHolder>(), ImageResolverModel, View.OnClickListener {
    @EpoxyAttribute
    var assetId: String? = null

    @EpoxyAttribute
    var assetType: Asset.AssetType? = null

    @EpoxyAttribute
    var fullWidth: Boolean? = null

    @EpoxyAttribute
    var linkUrl: String? = null

    @EpoxyAttribute
    var imageUrl: String = ""

    /**
     * Open so that subclasses can supply their own default URL or resolver; imageResolver defaults
     * to the ImageResolverHelper object.
     */
    open val defaultImageUrl: String = ""

    open val imageResolver: ImageResolverHelper = ImageResolverHelper

    /**
     * Tells Epoxy to save and restore this view's state when it is recycled.
     */
    override fun shouldSaveViewState() = true

    override fun onClick(v: View?) {
        // If the live data is gone, the click does nothing.
        liveDataRef?.get()?.let {
            // Only the container view id produces an event; any other view returns without
            // touching the live data.
            val promoClick = if (v?.id == R.id.promotionContainerView) {
                // A null assetType falls to the else branch and is shown as an asset.
                when (assetType) {
                    Asset.AssetType.LIVE_CHANNEL -> {
                        AssetActionEvent.ShowChannel(baseModel)
                    }

                    // NONE opens linkUrl as an external link, tagged for analytics as a promotion
                    // with this model's position and assetId, and not tracked in history.
                    Asset.AssetType.NONE -> AssetActionEvent.RequestOpenLink(
                        baseModel = baseModel,
                        openLink = AssetActionEvent.OpenLink(
                            AnalyticsManager.OpenExternalLinkMetaData(
                                openLinkSource = AnalyticsManager.OpenLinkSource.Promotion,
                                contentAreaPosition = position,
                                assetId = assetId
                            ),
                            linkUrl = linkUrl,
                            historyTrackable = false
                        )
                    )

                    else -> AssetActionEvent.ShowAsset(baseModel)
                }
            } else {
                return
            }

            it.value = promoClick
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.imageView.loadFromUrl(imageUrl) {
            applyPosterPlaceholder(imageResolver.getPosterPlaceholder(ContentGroup.PosterType.HORIZONTAL), holder.imageView.context)
            applyContentPlaceholder(imageResolver.getContentPlaceholder(IxveTix.ContentType.VOD), holder.imageView.context)
        }

        // Margins are zeroed only when fullWidth is true; null or false leaves them as they are.
        if (fullWidth == true) holder.posterContainerView.setMarginsDp(0, 0, 0, 0)
        holder.posterContainerView.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from posting clicks for this model.
        holder.posterContainerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val imageView: ImageView by bind(R.id.promotionImageView)
        val posterContainerView: View by bind(R.id.promotionContainerView)
    }
}
