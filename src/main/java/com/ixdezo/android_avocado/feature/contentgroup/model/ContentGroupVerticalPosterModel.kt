/*
 * Binds one vertical poster card in an Epoxy list, showing the title, an optional subtitle, a
 * poster image, an optional provider logo, a purchase-state label, a watch-progress bar and the
 * selection state. bind runs the per-part binders in a fixed order, and unbind runs the matching
 * hide and clear steps so that a recycled holder shows nothing from its previous model. A tap on
 * the poster container builds a PosterClicked event from this model's current fields and hands it
 * to the target of liveDataRef, if one is still present.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.extensions.setVisibleOrInvisible
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.ProviderLogoModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.loadLogo
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.widget.AutoWidthCardView
import com.ixdezo.android_avocado.widget.MovieProgressView

@EpoxyModelClass
abstract class ContentGroupVerticalPosterModel : ListModel<ContentGroupVerticalPosterModel.ViewHolder>(),
    ImageResolverModel,
    ProviderLogoModel<ContentGroupVerticalPosterModel.ViewHolder>,
    PurchaseResolverModel<ContentGroupVerticalPosterModel.ViewHolder> {

    /**
     * An empty logoUrl means no logo: bindLogo then hides the logo views instead of loading
     * anything.
     */
    override var logoUrl: String = ""

    override var purchaseState: IxveTix.PurchaseState? = null

    override var ctaText: String = ""

    override var productType: ProductType? = null

    /**
     * This value is passed unchanged to AssetHelper.getPurchaseStateLabel together with
     * purchaseState and productType.
     */
    override var ageRestriction: Int = -1

    override val imageResolverHelper = ImageResolverHelper

    lateinit var posterType: ContentGroup.PosterType

    /**
     * This must be set before bind, because setupView reads it to pick the placeholder and the
     * click event copies it; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var contentType: IxveTix.ContentType

    var analyticsSource: Source? = null

    var posterUrl = ""

    var title: String? = null

    var subtitle: String? = null

    /**
     * A value of 0 hides the progress bar while keeping its layout space; any other value, for
     * example 40, shows the bar filled to 40.
     */
    var progress = 0

    var elevation: Float = 2.0f

    /**
     * Clears the text, the bitmap and the click listener, so a recycled view neither shows stale
     * content nor reports a click for the old model.
     */
    private fun clearViews(holder: ViewHolder) {
        holder.titleView.text = null
        holder.detailsView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.apply {
            hideLogo()
            hidePurchaseText()
            clearViews(this)
            hideProgress(this)
            unbindSelection(this)
        }
    }

    override fun bind(holder: ViewHolder) {
        holder.apply {
            bindLogo()
            bindPurchaseText()
            setupView(this)
            bindProgress(this)
            bindSelection(this)
        }
    }

    /**
     * The background, the catchup text and the logo are shown or hidden together; hideLogo also
     * drops the drawable.
     */
    override fun ViewHolder.bindLogo() {
        if (logoUrl.isNotEmpty()) {
            posterLogoBackground.setVisible()
            catchupTextView.setVisible()
            posterLogoView.setVisible()
            posterLogoView.loadLogo(logoUrl)
        } else {
            this.hideLogo()
        }
    }

    /**
     * Text and colour are set only when the label is non-empty; otherwise the view is gone, and
     * any stale text stays hidden until hidePurchaseText clears it on unbind.
     */
    override fun ViewHolder.bindPurchaseText() {
        val purchaseText = AssetHelper.getPurchaseStateLabel(purchaseView.context, purchaseState, productType, ageRestriction)

        if (purchaseText.isNotEmpty()) {
            purchaseView.text = purchaseText
            purchaseView.setTextColor(AssetHelper.getPurchaseStateColor(purchaseView.context, purchaseState))
        }

        purchaseView.setVisibleOrGone(purchaseText.isNotEmpty())
    }

    /**
     * setVisibleOrInvisible keeps the bar's space when progress is 0, while hideProgress in unbind
     * makes it gone.
     */
    private fun ViewHolder.bindProgress(holder: ViewHolder) {
        holder.progressView.setVisibleOrInvisible(progress != 0)
        holder.progressView.progress = progress
    }

    private fun ViewHolder.setupView(holder: ViewHolder) {
        holder.titleView.text = title

        // For a subtitle of "  ", the check is false, so the text is left as cleared by clearViews
        // and the view is gone.
        if (subtitle.isNullOrBlank().not()) {
            holder.detailsView.text = subtitle
        }

        holder.detailsView.setVisibleOrGone(subtitle.isNullOrBlank().not())

        holder.posterImageView.loadFromUrl(
            imageResolverHelper.resolvePosterUrl(posterUrl)
        ) {
            // The error image is always the vertical poster's, whatever posterType holds.
            setErrorResource(imageResolverHelper.getErrorRes(ContentGroup.PosterType.VERTICAL), holder.posterImageView.context)
            applyPlaceholder(imageResolverHelper.getPlaceholder(contentType), holder.posterImageView.context)
            optionalCenterCrop()
        }
        // The listener captures the model itself, so the event carries whatever field values the
        // model holds at tap time.
        holder.posterImageContainerView.setOnClickListener { view ->
            notifyPosterClicked(this@ContentGroupVerticalPosterModel, view)
        }
    }

    override fun ViewHolder.hideLogo() {
        posterLogoBackground.setGone()
        catchupTextView.setGone()
        posterLogoView.setGone()
        posterLogoView.setImageDrawable(null)
    }

    private fun ViewHolder.hideProgress(holder: ViewHolder) {
        holder.progressView.progress = 0
        holder.progressView.setVisibleOrGone(false)
    }

    override fun ViewHolder.hidePurchaseText() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Each view is looked up by its layout id through a bind delegate on the selectable holder.
     */
    class ViewHolder : ListModel.SelectableViewHolder() {
        private val root: ConstraintLayout by bind(R.id.root)
        val posterImageContainerView: AutoWidthCardView by bind(R.id.cgPosterContainerView)
        val posterImageView: ImageView by bind(R.id.cgPosterImageView)
        val posterLogoView: ImageView by bind(R.id.posterLogoView)
        val catchupTextView: TextView by bind(R.id.catchupTextView)
        val titleView: TextView by bind(R.id.cgPosterTitleView)
        val purchaseView: TextView by bind(R.id.cgPosterPurchaseStateView)
        val detailsView: TextView by bind(R.id.cgPosterDetailsView)
        val progressView: MovieProgressView by bind(R.id.movieProgress)
        val posterLogoBackground: View by bind(R.id.posterLogoBackground)
    }

    companion object {

        private fun notifyPosterClicked(
            model: ContentGroupVerticalPosterModel,
            view: View
        ) {
            // When liveDataRef is null or its referent is gone, the tap produces no event; a null
            // title is sent as an empty string.
            model.liveDataRef?.get()?.let { liveData ->
                val event = PosterActionEvent.PosterClicked(
                    label = model.label,
                    position = model.position,
                    contentType = model.contentType,
                    title = model.title.orEmpty(),
                    posterUrl = model.posterUrl,
                    ctaText = model.ctaText,
                    analyticsSource = model.analyticsSource,
                    purchaseState = model.purchaseState
                )
                liveData.n(event)
            }
        }
    }
}
