/*
 * Kids programme card for the fullscreen EPG: after the parent binding it mirrors
 * program.isSelected onto the container, fixes the description at three lines and resizes the card
 * to the fullscreen dimensions.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model

import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.model.KidsProgramItemHolder
import com.ixdezo.android_avocado.feature.live.model.KidsProgramItemModel

@EpoxyModelClass
abstract class ProgramKidsFullscreenItemModel : KidsProgramItemModel() {

    override fun bind(holder: KidsProgramItemHolder) {
        super.bind(holder)
        holder.programContainerView.isSelected = program.isSelected
        holder.descriptionView.setLines(3)

        holder.programContainerView.apply {
            val params = layoutParams
            params.width = context.resources.getDimensionPixelSize(R.dimen.live_program_epg_fullscreen_width)
            params.height = context.resources.getDimensionPixelSize(R.dimen.live_program_epg_fullscreen_height)
            // Assigning layoutParams back makes the view request a layout, so the new size takes
            // effect.
            layoutParams = params
        }
    }
}
