/*
 * Epoxy model for a square poster card that loads a remote image, sets the title, shows a
 * purchase-state label, tracks selection and reports clicks as PosterClicked events. The image
 * load picks a square placeholder for the content type, then either crops the image or insets it
 * horizontally, depending on centerCrop. Unbind resets only the purchase label, the selection and
 * the click listener. Title and image are left as they are until the next bind overwrites them.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.widget.AutoWidthImageView

@EpoxyModelClass
abstract class ContentGroupSquarePosterModel :
    ListModel<ContentGroupSquarePosterModel.ViewHolder>(),
    ImageResolverModel,
    PurchaseResolverModel<ContentGroupSquarePosterModel.ViewHolder> {

    @EpoxyAttribute
    lateinit var posterType: ContentGroup.PosterType

    @EpoxyAttribute
    lateinit var contentType: IxveTix.ContentType

    @EpoxyAttribute
    override var purchaseState: IxveTix.PurchaseState? = null

    @EpoxyAttribute
    override var productType: ProductType? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var source: Source? = null

    @EpoxyAttribute
    override var assetId: String = ""

    /**
     * Constant -1 rather than an attribute, so it is the same for every square poster's purchase
     * label.
     */
    override val ageRating: Int = -1

    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    @EpoxyAttribute
    var imageUrl: String = ""

    /**
     * Defaults to cropping; set it to false to show the whole image with side padding.
     */
    @EpoxyAttribute
    var centerCrop: Boolean = true

    /**
     * Nothing is sent when liveDataRef or its target is null. The event carries the unresolved
     * imageUrl and an empty string for a null title.
     */
    private fun onPosterClicked(view: View) {
        liveDataRef?.get()?.n(
            PosterActionEvent.PosterClicked(
                label,
                position,
                contentType,
                title.orEmpty(),
                imageUrl,
                assetId,
                source,
                purchaseState
            )
        )
    }

    override fun ViewHolder.bindPurchaseView() {
        val purchaseText = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState,
            productType,
            ageRating
        )

        // Text and color change only for a non-empty label. When the label is empty, the stale
        // text stays, but the view is made gone below.
        if (purchaseText.isNotEmpty()) {
            purchaseView.text = purchaseText
            purchaseView.setTextColor(
                AssetHelper.getPurchaseStateColor(
                    purchaseView.context,
                    purchaseState
                )
            )
        }

        purchaseView.setVisibleOrGone(purchaseText.isNotEmpty())
    }

    /**
     * The image and title are not cleared here; bind always reloads the image and reassigns the
     * title.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.resetPurchaseView()
        unbindSelection(holder)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The URL is resolved first. The placeholder depends on both the SQUARE type and
        // contentType, and the error image on contentType alone.
        holder.posterImageView.loadFromUrl(imageResolverHelper.resolveImageUrl(imageUrl)) {
            applyPlaceholder(
                imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.SQUARE, contentType),
                holder.posterImageView.context
            )
            applyError(imageResolverHelper.getErrorRes(contentType), holder.posterImageView.context)

            if (centerCrop) {
                // Padding is reset explicitly because a recycled holder may still carry the side
                // inset from an earlier binding with centerCrop false.
                holder.posterImageView.setPadding(0, 0, 0, 0)
                optionalCenterCrop()
            } else {
                // Without cropping, inset the image horizontally inside the poster
                val pM = holder.posterImageView.context.resources.getDimension(R.dimen.margin_medium).toInt()
                // The dimension is truncated to whole pixels and applied to the left and right
                // only, leaving top and bottom at zero.
                holder.posterImageView.setPadding(pM, 0, pM, 0)
                c0()
            }
        }

        holder.titleView.text = title

        holder.bindPurchaseView()
        bindSelection(holder)

        // Set after the rest of the binding, and removed again in unbind so an unbound holder
        // sends no clicks.
        holder.posterImageContainerView.setOnClickListener { onPosterClicked(it) }
    }

    override fun ViewHolder.resetPurchaseView() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Selectable holder whose poster view is an AutoWidthImageView; all views are looked up by id
     * through bind.
     */
    class ViewHolder : ListModel.SelectableViewHolder() {

        val posterImageContainerView: CardView by bind(R.id.cgPosterContainerView)
        val posterImageView: AutoWidthImageView by bind(R.id.cgPosterImageView)
        val titleView: TextView by bind(R.id.cgPosterTitleView)
        val purchaseView: TextView by bind(R.id.cgPosterPurchaseStateView)
    }
}
