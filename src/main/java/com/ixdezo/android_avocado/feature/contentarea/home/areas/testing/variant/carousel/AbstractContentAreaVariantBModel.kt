/*
 * Base for carousel models that, on each bind, rebuild the carousel's grid from config, space
 * items by a theme dimension, then attach the inherited controller and give it the items.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel

import androidx.recyclerview.widget.GridLayoutManager
import app.contentarea.carousel.CarouselViewHolder
import app.contentarea.carousel.ContentAreaCarouselModel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getThemeDimensionPixelSize
import com.ixdezo.android_avocado.util.removeAllItemDecorations
import com.ixdezo.android_avocado.widget.SpacingItemDecoration
import home.contentarea.DeviceLayout

abstract class AbstractContentAreaVariantBModel : ContentAreaCarouselModel() {
    /**
     * Must be set before bind; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var config: DeviceLayout

    override fun bind(holder: CarouselViewHolder) {
        super.bind(holder)
        // Holders are recycled, so without this each bind would add another spacing decoration.
        holder.carousel.removeAllItemDecorations()
        val ctx = holder.carousel.context
        val spacing = ctx.getThemeDimensionPixelSize(R.attr.spacing_16)
        holder.carousel.addItemDecoration(SpacingItemDecoration(spacing))
        holder.carousel.setLayoutManager(
            GridLayoutManager(
                holder.carousel.context,
                config.columns,
                config.orientation,
                false
            ).apply {
                // Lets the controller decide how many of the config.columns spans each item takes.
                spanSizeLookup = controller.spanSizeLookup
            }
        )
        holder.carousel.setController(controller)
        controller.setData(items)
    }
}
