/*
 * Binds a vertical poster tile in an Epoxy list: the poster image, an optional provider logo with
 * catch-up text and background, and a purchase-state label, and builds the click event for it.
 * bind runs the base binding first and then each bind step on the same holder. unbind undoes them
 * by hiding and emptying the same views, so a recycled holder carries nothing over. The label and
 * its color come from AssetHelper using purchaseState, productType and remainingDays, and the
 * label is shown only while the foreground is disabled.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.ProviderLogoModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.errorRes
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.placeholderRes
import timber.log.Timber

@EpoxyModelClass
abstract class ContentAreaVerticalPosterModel :
    PosterModel<ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails>(),
    PurchaseResolverModel<IxveTixHolder>,
    ProviderLogoModel<ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails>,
    ImageResolverModel {

    /**
     * Passed both to the label lookup and to the click event; null is forwarded as is.
     */
    open var purchaseState: IxveTix.PurchaseState? = null

    open var productType: ProductType? = null

    private val enabled = true

    open val imageResolverHelper = ImageResolverHelper

    open var detailsText: String = ""

    open var imageUrl: String = ""

    /**
     * Fixed at -1 here and passed to the label lookup; only an override can change it.
     */
    open val remainingDays = -1

    /**
     * Reports the private enabled constant, which is true.
     */
    override fun hasGestureSupport(): Boolean {
        return enabled
    }

    override fun bindPosterImage(imageView: ImageView) {
        // The poster URL is resolved from subtitle, not from imageUrl, which feeds only the logo
        // view.
        imageView.loadFromUrl(imageResolverHelper.resolvePosterUrl(subtitle)) {
            // The placeholder is always the vertical poster one, while the error image depends on
            // contentType.
            placeholderRes(imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.VERTICAL), imageView.context)
            errorRes(imageResolverHelper.getErrorRes(contentType), imageView.context)
            optionalFitCenter()
        }
    }

    override fun bind(holder: IxveTixHolderWithLogoAndDetails) {
        super.bind(holder)
        bindDetailsImage(holder)
        bindStatusText(holder)
        bindSelection(holder)
        applyElementsCount(holder)
    }

    /**
     * Hides the logo, the optional catch-up text and the background, and drops the drawable so a
     * recycled holder shows no stale logo.
     */
    open fun clearLogoAndDetails(holder: IxveTixHolderWithLogoAndDetails) {
        holder.providerLogoView.setGone()
        holder.catchupTextView?.setGone()
        holder.posterLogoBackground?.setGone()
        holder.providerLogoView.setImageDrawable(null)
    }

    open fun clearPreviewTitle(holder: IxveTixHolder) {
        holder.purchaseView.text = null
        holder.purchaseView.setGone()
    }

    /**
     * Packs the model's fields into a click event and logs it; a null title becomes an empty
     * string and purchaseState may stay null.
     */
    override fun buildClickEvent() = PosterActionEvent.PosterClicked(
        label,
        position,
        contentType,
        title.orEmpty(),
        subtitle,
        detailsText,
        source,
        purchaseState
    ).also {
        Timber.d("posterClicker: $it")
    }

    open fun bindDetailsImage(holder: IxveTixHolderWithLogoAndDetails) {
        // An empty imageUrl means no logo, so the three logo views are hidden instead of loaded.
        if (imageUrl.isNotEmpty()) {
            holder.providerLogoView.setVisible()
            holder.catchupTextView?.setVisible()
            holder.posterLogoBackground?.setVisible()
            holder.providerLogoView.loadImage(imageUrl)
        } else {
            clearLogoAndDetails(holder)
        }
    }

    open fun bindStatusText(holder: IxveTixHolder) {
        // The label is looked up on each bind from the current purchase fields and the remaining
        // days.
        val label = AssetHelper.getPurchaseStateLabel(
            holder.purchaseView.context,
            purchaseState,
            productType,
            remainingDays
        )
        // When the label is empty, nothing here touches the view; clearPreviewTitle in unbind is
        // what hides it when the holder is recycled.
        if (label.isNotEmpty()) {
            holder.purchaseView.text = label
            holder.purchaseView.setTextColor(
                AssetHelper.getPurchaseStateColor(
                    holder.purchaseView.context,
                    purchaseState
                )
            )
            // Text and color are set either way, but the view is shown only when foregroundEnabled
            // is false.
            if (foregroundEnabled.not()) {
                holder.purchaseView.setVisibleOrGone(true)
            } else {
                holder.purchaseView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Base unbind runs first; then the logo, the purchase label and the empty-state text are
     * cleared before selection is unbound.
     */
    override fun unbind(holder: IxveTixHolderWithLogoAndDetails) {
        super.unbind(holder)
        clearLogoAndDetails(holder)
        clearPreviewTitle(holder)
        holder.emptyView.text = null
        unbindSelection(holder)
    }

    /**
     * Adds the empty-state text view to the logo holder; unbind empties its text.
     */
    class IxveTixHolderWithLogoAndDetails : IxveTixHolderWithLogo() {
        val emptyView by bind<TextView>(R.id.emptyTextView)
    }
}
