/*
 * Epoxy model for one episode card in a season list. It binds the poster with rounded corners, the
 * title, the duration, a watch-progress bar and a free label. A tap on the card becomes an
 * AssetItemClick event that carries the server id and data type. Epoxy calls bind when the card is
 * shown and unbind when it is recycled, so the click listener is set and cleared in pairs.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyCorners
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.widget.MovieProgressView

@EpoxyModelClass
abstract class SeasonSeriesItemModel : ListModel<SeasonSeriesItemModel.ViewHolder>(), View.OnClickListener {

    /**
     * Must be assigned before the card is tapped, because onClick reads it and reading an
     * unassigned lateinit throws.
     */
    @EpoxyAttribute
    lateinit var dataType: AssetAuxInfo.DataType

    /**
     * The bar is hidden for values up to 1 and shown from 2 upward.
     */
    @EpoxyAttribute
    var progressValue: Int = 0

    @EpoxyAttribute
    var freeLabelVisible: Boolean = false

    /**
     * A plain property rather than an Epoxy attribute, so it plays no part in deciding whether the
     * model changed.
     */
    val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    @EpoxyAttribute
    var posterUrl: String? = ""

    /**
     * The type is nullable, but bindAssetTitleView asserts non-null, so binding with a null title
     * throws.
     */
    @EpoxyAttribute
    var title: String? = ""

    @EpoxyAttribute
    var duration: String = ""

    override fun onClick(v: View) {
        // serverId comes from ListModel, and the second argument is always null for this card.
        postEvent(AssetActionEvent.AssetItemClick(serverId, null, dataType))
    }

    override fun bind(holder: ViewHolder) {
        bindClickListener(holder)
        bindImageView(holder)
        bindAssetTitleView(holder)
        bindProgressView(holder)
        bindDurationView(holder)
        bindFreeLabel(holder)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from posting events for this model.
        holder.container.setOnClickListener(null)
    }

    private fun bindClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener(this)
    }

    private fun bindImageView(holder: ViewHolder) {
        holder.posterImage.loadFromUrl(imageUrl = posterUrl) {
            // Corners use the horizontal poster radius and are applied before the optional centre
            // crop.
            val cornerRadius = imageResolverHelper.getCornerRadiusForImage(ContentGroup.PosterType.HORIZONTAL)
            applyCorners(this, cornerRadius, holder.posterImage.context)
            optionalCenterCrop()
        }
    }

    private fun bindAssetTitleView(holder: ViewHolder) {
        // title must be non-null here. An empty title clears the view's current text.
        if (title!!.isNotEmpty()) {
            holder.titleView.text = title
        } else {
            holder.titleView.text = ""
        }
    }

    private fun bindProgressView(holder: ViewHolder) {
        // For example, progressValue 1 hides the bar and 2 shows it. The progress itself is set in
        // either case.
        holder.progressView.setVisibleOrGone(progressValue > 1)
        holder.progressView.setProgress(progressValue)
    }

    private fun bindDurationView(holder: ViewHolder) {
        // An empty duration clears the view's current text.
        if (duration.isNotEmpty()) {
            holder.durationView.text = duration
        } else {
            holder.durationView.text = ""
        }
    }

    private fun bindFreeLabel(holder: ViewHolder) {
        holder.freeLabelView.setVisibleOrGone(freeLabelVisible)
    }

    /**
     * Each property resolves its view by id through the holder's bind delegate.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val titleView by bind<TextView>(R.id.assetTitleView)
        val durationView by bind<TextView>(R.id.assetDurationView)
        val container by bind<ConstraintLayout>(R.id.container)
        val posterImage by bind<ImageView>(R.id.posterImageView)
        val progressView by bind<MovieProgressView>(R.id.movieProgress)
        val freeLabelView by bind<TextView>(R.id.freeLabel)
    }
}
