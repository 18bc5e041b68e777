/*
 * Kids placeholder poster that never shows purchase info and shows a title only for the two
 * horizontal poster types.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaPlaceholderPosterModel

@EpoxyModelClass
abstract class KidsContentAreaPlaceholderPosterModel : ContentAreaPlaceholderPosterModel() {
    override fun isPurchaseInfoVisible(): Boolean = false

    /**
     * Every other poster type falls to else and gets no title.
     */
    override fun isTitleVisible(): Boolean = when (posterType) {
            ContentGroup.PosterType.HORIZONTAL, ContentGroup.PosterType.HORIZONTAL_SMALL -> true
            else -> false
        }
}
