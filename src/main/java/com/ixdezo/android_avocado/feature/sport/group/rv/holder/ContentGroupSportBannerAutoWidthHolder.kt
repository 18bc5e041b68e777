/*
 * Variant holder whose poster container is an AutoWidthCardView, so the model can pass it an
 * element count for sizing.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv.holder

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.widget.AutoWidthCardView

class ContentGroupSportBannerAutoWidthHolder : BaseGroupSportBannerHolder() {
    val posterImageContainerView by bind<AutoWidthCardView>(R.id.posterContainerView)
}
