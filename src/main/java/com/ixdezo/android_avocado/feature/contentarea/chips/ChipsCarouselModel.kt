/*
 * Epoxy model that hosts a nested chips carousel: on bind it attaches the given
 * ChipsItemController to the carousel view, passes the filter-button flag on, and then hands the
 * chip list to it.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class ChipsCarouselModel : EpoxyModelWithHolder<ChipsCarouselModel.ChipsCarouselHolder>() {
    @EpoxyAttribute
    lateinit var controller: ChipsItemController

    @EpoxyAttribute
    lateinit var chips: List<@JvmSuppressWildcards ChipItem>

    @EpoxyAttribute
    var showFilterButton: Boolean = true

    override fun bind(holder: ChipsCarouselHolder) {
        super.bind(holder)
        holder.chipsCarousel.setController(controller)
        // The flag is set before setData because setData triggers buildModels, which reads
        // showFilterButton to decide which models to add.
        controller.showFilterButton = showFilterButton
        controller.setData(chips)
    }

    class ChipsCarouselHolder : BaseEpoxyHolder() {
        val chipsCarousel: AvocadedEpoxyCorousel by bind(R.id.chips_carousel)
    }
}
