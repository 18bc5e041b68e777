/*
 * Concrete program row model that styles the row by screen orientation after the base bind.
 * Landscape sets the card stroke for the selected program and a background tint from uiState.
 * Portrait adds a long click that posts a program preview event. Both set text colours according
 * to whether the row is interactive, and any other orientation value gets no extra styling.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent

@EpoxyModelClass
abstract class DefaultProgramItemModel : BaseProgramItemModel<DefaultProgramItemHolder>() {

    override fun bind(holder: DefaultProgramItemHolder) {
        super.bind(holder)
        when (holder.programContainerView.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> applyPortraitStyle(holder)
            Configuration.ORIENTATION_LANDSCAPE -> applyLandscapeStyle(holder)
            else -> {
            }
        }
    }

    private fun applyLandscapeStyle(holder: DefaultProgramItemHolder) {
        val res = holder.root.resources
        holder.root.apply {
            // Stroke colour 0 is fully transparent, so only the selected program shows a visible
            // outline.
            strokeColor = if (program.isSelected) res.getColor(R.color.white_200) else 0
            // When the state gives no tint resource, the card keeps its current tint.
            uiState.backgroundTintResId?.let { bgId ->
                backgroundTintList = ColorStateList.valueOf(res.getColor(bgId))
            }
        }
        applyTextColors(holder)
    }

    private fun applyPortraitStyle(holder: DefaultProgramItemHolder) {
        holder.programContainerView.setOnLongClickListener { onProgramLongClicked(it) }
        applyTextColors(holder)
    }

    private fun applyTextColors(holder: DefaultProgramItemHolder): DefaultProgramItemHolder {
        val resources = holder.descriptionView.context.resources

        // Interactive rows use gray_400 for the description and time and white_200 for the title.
        // Non-interactive rows use gray_300 for all three.
        if (isInteractive) {
            holder.descriptionView.setTextColor(resources.getColor(R.color.gray_400))
            holder.titleView.setTextColor(resources.getColor(R.color.white_200))
            holder.timeView.setTextColor(resources.getColor(R.color.gray_400))
        } else {
            sequenceOf(holder.descriptionView, holder.timeView, holder.titleView)
                .forEach { it.setTextColor(resources.getColor(R.color.gray_300)) }
        }
        return holder
    }

    private fun onProgramLongClicked(view: View): Boolean {
        eventSourceRef?.get()?.value = LiveActionEvent.ProgramPreviewEvent(program)
        // Returning true marks the long press as handled.
        return true
    }
}
