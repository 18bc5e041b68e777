/*
 * Shows a horizontal playlist poster with a logo and a progress indicator as an Epoxy model. bind
 * first runs the base PosterModel binding, then fills the purchase label from purchaseState,
 * productType and positionIndex, sizes the progress view from itemCount and hides the title.
 * unbind clears the label and hides the progress view again, so a recycled view starts empty. The
 * poster image loads with a horizontal placeholder and an error image chosen by contentType.
 * Clicks become a PosterClicked event that carries sourceId.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadImage

@EpoxyModelClass(layout = R.layout.asset_preview_poster_horizontal_with_logo_progress)
abstract class PlayListPosterModel : PosterModel<IxveTixHolderWithLogo>(),PurchaseResolverModel<IxveTixHolder>,
    ImageResolverModel {

    override val shouldLoadImage: Boolean = true

    override val imageResolverHelper = ImageResolverHelper

    @EpoxyAttribute
    var purchaseState: IxveTix.PurchaseState? = null

    @EpoxyAttribute
    var productType: ProductType? = null

    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    @EpoxyAttribute
    override var sourceId: String = ""

    /**
     * Stays -1 unless the model builder sets it, and is passed unchanged to
     * AssetHelper.getPurchaseStateLabel.
     */
    @EpoxyAttribute
    override var positionIndex: Int = -1

    override fun bindPosterImage(imageView: ImageView) {
        // The image source handed to loadImage is subtitle. The placeholder is always the
        // horizontal one, while the error image follows contentType.
        imageView.loadImage(subtitle) {
            applyPlaceholder(imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
            applyError(imageResolverHelper.getErrorRes(contentType), imageView.context)
        }
    }

    /**
     * super.bind runs first, so the label, progress and title settings below override whatever the
     * base binding put into those views.
     */
    override fun bind(holder: IxveTixHolderWithLogo) {
        super.bind(holder)
        holder.bindPurchaseText()
        // For example, itemCount 1 hides the progress view, while itemCount 3 shows it with three
        // items.
        holder.progressView.setVisibleOrGone(itemCount > 1)
        holder.progressView.setItemCount(itemCount)
        holder.titleView.setVisibleOrGone(false)
    }

    /**
     * Called from unbind, so a recycled view does not keep the previous item's purchase label.
     */
    override fun IxveTixHolder.clearTitle() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    override fun IxveTixHolder.bindPurchaseText() {
        val purchaseText = AssetHelper.getPurchaseStateLabel(purchaseView.context, purchaseState, productType, positionIndex)
        // An empty label leaves the current text as it is; after unbind that text is null.
        if (purchaseText.isNotEmpty()) {
            purchaseView.text = purchaseText
            purchaseView.setTextColor(AssetHelper.getPurchaseStateColor(purchaseView.context, purchaseState))
        }
        // Visibility depends only on foregroundEnabled, whether or not text was set above.
        purchaseView.setVisibleOrGone(foregroundEnabled.not())
    }

    /**
     * A null title is sent as an empty string.
     */
    override fun buildClickEvent(): PosterActionEvent.PosterClicked {
        return PosterActionEvent.PosterClicked(
            label, position, contentType, title.orEmpty(), subtitle,
            sourceId, source
        )
    }

    override fun unbind(holder: IxveTixHolderWithLogo) {
        super.unbind(holder)
        holder.clearTitle()
        holder.progressView.setVisibleOrGone(false)
    }
}
