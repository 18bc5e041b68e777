/*
 * Card version of the program row. After the base bind, landscape styles the card by selection
 * state and chip style, while portrait adds a long press that posts a ProgramPreviewEvent. Both
 * paths then recolor the three texts according to whether the item is clickable. Events go to the
 * MutableLiveData held weakly in listenerRef, and nothing is posted when that reference is empty.
 */
package app.channel

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android.core.navigation.ActionEvent

abstract class ProgramCardModel : ProgramItemModel<ProgramCardHolder>() {
    /**
     * Selected programs get a white stroke, and all others get a transparent one.
     */
    private fun bindSelectedStyle(holder: ProgramCardHolder) {
        val res = holder.root.resources
        holder.root.setStrokeColor(
            if (program.isSelected) res.getColor(R.color.whiteColor) else Color.TRANSPARENT
        )
        // The tint is set only when the style has a border color. Otherwise the tint
        // is cleared.
        holder.root.setBackgroundTintList(computeState().borderColorRes?.let { colorRes ->
            ColorStateList.valueOf(res.getColor(colorRes))
        })

        applyTextColors(holder)
    }

    private fun bindLongClick(holder: ProgramCardHolder) {
        holder.programContainerView.setOnLongClickListener { view ->
            onLongClick(this, view)
        }

        applyTextColors(holder)
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private fun onLongClick(model: ProgramCardModel, view: View): Boolean {
        (model.listenerRef?.get() as MutableLiveData<ActionEvent>?)
            ?.postValue(LiveActionEvent.ProgramPreviewEvent(model.program))
        return true
    }

    /**
     * Clickable items use whiteText for the description and time and whiteColor for the title,
     * while other items set all three to white. The same holder is returned for chaining.
     */
    private fun applyTextColors(holder: ProgramCardHolder): ProgramCardHolder {
        val res = holder.descriptionView.context.resources
        if (isClickable) {
            holder.descriptionView.setTextColor(res.getColor(R.color.whiteText))
            holder.titleView.setTextColor(res.getColor(R.color.whiteColor))
            holder.timeView.setTextColor(res.getColor(R.color.whiteText))
        } else {
            listOf(holder.descriptionView, holder.timeView, holder.titleView).forEach {
                it.setTextColor(res.getColor(R.color.white))
            }
        }
        return holder
    }

    /**
     * super.bind runs first, so the base texts, chip and click listener are in place before the
     * orientation styling. Orientations other than landscape and portrait skip both paths and
     * leave the text colors unchanged.
     */
    override fun bind(holder: ProgramCardHolder) {
        super.bind(holder)
        // Landscape shows the selection style, portrait enables the long press
        val orientation = holder.programContainerView.resources.configuration.orientation
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> bindSelectedStyle(holder)
            Configuration.ORIENTATION_PORTRAIT -> bindLongClick(holder)
            else -> Unit
        }
    }
}
