/*
 * Holds the views shared by sport banner cards, each looked up by resource id through the bind
 * delegate. The two subclasses add only a poster container, typed differently. Selection handling
 * is inherited from ListModel.SelectableViewHolder.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv.holder

import android.widget.ImageView
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.widget.MovieProgressView

open class BaseGroupSportBannerHolder : ListModel.SelectableViewHolder() {
    /**
     * The badge whose text, colour and background bindEventStateLabel sets for each event state.
     */
    val eventStateText by bind<TextView>(R.id.tv_event_state)
    val timeTextView by bind<TextView>(R.id.ixveTixTimeView)
    val posterImageView by bind<ImageView>(R.id.posterImageView)
    val lockedAssetIndicatorView by bind<ImageView>(R.id.lockedAssetView)
    val titleView by bind<TextView>(R.id.ixveTixTitleView)
    val purchaseView by bind<TextView>(R.id.assetPurchaseStateView)
    val progressView by bind<MovieProgressView>(R.id.eventProgress)
}
