/*
 * Variant holder that uses the same container id, typed as a plain CardView with no element-count
 * sizing.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv.holder

import androidx.cardview.widget.CardView
import com.kyivstar.tv.mobile.R

class ContentGroupSportBannerHolder : BaseGroupSportBannerHolder() {
    val posterImageContainerView by bind<CardView>(R.id.posterContainerView)
}
