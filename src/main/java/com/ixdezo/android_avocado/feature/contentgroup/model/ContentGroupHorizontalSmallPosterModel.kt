/*
 * Epoxy model that fills a small horizontal poster card with a title, a remote image, a
 * purchase-state label, a selection state and a progress bar. On bind it loads the image, sets the
 * title and click handler, resolves the purchase label, applies selection and shows the progress
 * bar. Unbind undoes each of these so a recycled holder shows nothing stale. A click builds a
 * PosterClicked event from the model's attributes and passes it to the object held by liveDataRef,
 * if there is one.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model

import android.view.View
import android.widget.ImageView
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
import com.ixdezo.android_avocado.widget.MovieProgressView

@EpoxyModelClass
abstract class ContentGroupHorizontalSmallPosterModel :
    ListModel<ContentGroupHorizontalSmallPosterModel.ViewHolder>(),
    PurchaseResolverModel<ContentGroupHorizontalSmallPosterModel.ViewHolder>,
    ImageResolverModel {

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

    /**
     * Stored unresolved: it goes through resolveImageUrl only when loading, while the click event
     * carries this raw value.
     */
    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute
    override var assetId: String = ""

    /**
     * Fixed at -1 and not an Epoxy attribute, so every instance passes -1 to
     * getPurchaseStateLabel.
     */
    override val ageRating: Int = -1

    /**
     * Applied to the progress view on every bind; the default 0 is used when no progress is set.
     */
    @EpoxyAttribute
    var progress: Int = 0

    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    private fun setupView(holder: ViewHolder) {
        holder.titleView.text = title

        // The placeholder is always the HORIZONTAL poster resource, and the error image is chosen
        // by contentType.
        holder.posterImageView.loadFromUrl(imageResolverHelper.resolveImageUrl(imageUrl)) {
            applyPlaceholder(
                imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL),
                holder.posterImageView.context
            )
            applyError(imageResolverHelper.getErrorRes(contentType), holder.posterImageView.context)
            optionalCenterInside()
        }

        holder.posterImageContainerView.setOnClickListener {
            onPosterClicked(it)
        }
    }

    private fun onPosterClicked(view: View) {
        // If liveDataRef is null or its referent is gone, the click is dropped without any event;
        // a null title is sent as an empty string.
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

    /**
     * Clears the text, the bitmap and the listener so a recycled holder neither shows the previous
     * poster nor sends clicks for a model that is no longer bound.
     */
    private fun clearView(holder: ViewHolder) {
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    override fun ViewHolder.bindPurchaseView() {
        val purchaseText = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState,
            productType,
            ageRating
        )

        // Text and color are written only for a non-empty label. An empty label leaves the old
        // text in place, but the view is hidden just below.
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
     * Mirrors bind: the purchase label, views and selection are cleared, and progress is hidden so
     * the next bind starts from a blank card.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.resetPurchaseView()
        clearView(holder)
        unbindSelection(holder)
        holder.progressView.setVisibleOrGone(false)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupView(holder)
        holder.bindPurchaseView()
        bindSelection(holder)
        // Progress is shown on every bind, even when it is 0, and hidden only in unbind.
        holder.progressView.setVisibleOrGone(true)
        holder.progressView.setProgress(progress)
    }

    override fun ViewHolder.resetPurchaseView() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Selectable holder whose views are looked up through bind by the card layout's ids.
     */
    class ViewHolder : ListModel.SelectableViewHolder() {

        val posterImageContainerView: CardView by bind(R.id.cgPosterContainerView)
        val posterImageView: ImageView by bind(R.id.cgPosterImageView)
        val titleView: TextView by bind(R.id.cgPosterTitleView)
        val purchaseView: TextView by bind(R.id.cgPosterPurchaseStateView)
        val progressView: MovieProgressView by bind(R.id.movieProgress)
    }
}
