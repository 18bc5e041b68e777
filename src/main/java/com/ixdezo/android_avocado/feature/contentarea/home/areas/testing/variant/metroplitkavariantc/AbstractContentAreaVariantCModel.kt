/*
 * Base carousel model for variant C: bind only attaches the inherited controller and feeds it
 * items, leaving the carousel's layout manager and decorations as they are.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc

import app.contentarea.carousel.CarouselViewHolder
import app.contentarea.carousel.ContentAreaCarouselModel

abstract class AbstractContentAreaVariantCModel : ContentAreaCarouselModel() {

    override fun bind(holder: CarouselViewHolder) {
        super.bind(holder)
        holder.carousel.setController(controller)
        controller.setData(items)
    }
}
