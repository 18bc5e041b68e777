/*
 * Holder for the media player banner row. It binds the banner container by id, then builds the
 * generated view binding from that container the first time it is used.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import androidx.constraintlayout.widget.ConstraintLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.databinding.ModelBannerMediaplayerBinding

class MediaBannerHolder : KotlinEpoxyHolder() {

    val card by bind<ConstraintLayout>(R.id.bannerContainer)

    /**
     * Lazy, so the binding is created once per holder, on first access after the container is
     * available.
     */
    val binding: ModelBannerMediaplayerBinding by lazy {
        ModelBannerMediaplayerBinding.bind(card)
    }

}
