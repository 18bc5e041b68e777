/*
 * Holds the views of a poster item. Each property finds its view by ID on first read through
 * KotlinEpoxyHolder.bind. The selection icon and overlay come from ListModel.SelectableViewHolder.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.widget.MovieProgressView

open class IxveTixHolder : ListModel.SelectableViewHolder() {
    /**
     * Open, so a subclass can bind another container. A missing ID throws IllegalStateException on
     * first read.
     */
    open val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)
    val posterImageView: ImageView by bind(R.id.posterImageView)
    val lockedAssetIndicatorView: ImageView by bind(R.id.lockedAssetView)
    val titleView: TextView by bind(R.id.ixveTixTitleView)
    val subtitleView: TextView by bind(R.id.assetSubtitleView)
    val purchaseView: TextView by bind(R.id.assetPurchaseStateView)
    open val progressView: MovieProgressView by bind(R.id.movieProgress)
}
