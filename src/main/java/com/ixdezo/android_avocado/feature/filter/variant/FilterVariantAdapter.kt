/*
 * Shows filter variants as text rows and picks each row's click handling, text color, background
 * and end checkbox icon from the item's State. Lists come in through setData, and ListAdapter
 * diffs them with DiffCallback, which matches rows by variant id. Each bind reads the item at its
 * position, sets or clears the click listener, then writes name, color, background and icon onto
 * the holder's messageText view. A click reports the variant, the state captured at bind time and
 * the holder's position at the moment of the click.
 */
package com.ixdezo.android_avocado.feature.filter.variant

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import com.ixdezo.android_avocado.helpers.extention.getDrawableCompat
import app.ui.binding.FrameMessageBinding
import filter.ui.FilterVariantUIModel

class FilterVariantAdapter : ListAdapter<FilterVariantUIModel, FilterVariantAdapter.VariantViewHolder>(DiffCallback()) {

    /**
     * The default does nothing, so clicks are dropped until a handler is assigned.
     */
    var onVariantClick: (FilterVariant, State, Int) -> Unit = { _, _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        return parent.inflateViewHolder()
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        holder.bindVariant(position)
    }

    fun setData(list: List<FilterVariantUIModel>) {
        submitList(list)
    }

    private fun VariantViewHolder.bindVariant(position: Int) = with(binding.messageText) {
        val uiVariant = getItem(position)
        // Disabled rows get no listener unless they are categories, so a disabled category stays
        // clickable.
        if (uiVariant.state != State.DISABLED || uiVariant.isCategory) {
            setOnClickListener {
                // The position is read when the click happens, not taken from bind time, because
                // diffing may have moved the item since. NO_POSITION means the holder is no longer
                // tied to an item, so the click is ignored.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onVariantClick(uiVariant.variant, uiVariant.state, currentPosition)
                }
            }
        } else {
            // Holders are recycled, so without clearing, a disabled row could keep the listener
            // from an earlier enabled item.
            setOnClickListener(null)
        }
        // 0 means no drawable, so only SELECTED rows show the checkbox icon.
        val drawable = when (uiVariant.state) {
            State.DEFAULT -> 0
            State.SELECTED -> R.drawable.ic_14_checkbox_selected
            State.DISABLED -> 0
        }
        val textColor = when (uiVariant.state) {
            State.DEFAULT -> context.getColorCompat(R.color.titleContent)
            State.SELECTED -> context.getColorCompat(R.color.primarySelected)
            // A disabled category keeps the normal title color, and only other disabled rows use
            // the placeholder color.
            State.DISABLED -> if (uiVariant.isCategory) {
                context.getColorCompat(R.color.titleContent)
            } else {
                context.getColorCompat(R.color.placeholderLabel)
            }
        }
        // Every state sets a background explicitly, so a recycled view cannot keep the selected
        // background.
        val background = when (uiVariant.state) {
            State.DEFAULT -> ColorDrawable(Color.TRANSPARENT)
            State.DISABLED -> ColorDrawable(Color.TRANSPARENT)
            State.SELECTED -> context.getDrawableCompat(R.drawable.background_filter_button_active)
        }
        text = uiVariant.variant.name
        setTextColor(textColor)
        setBackground(background)
        // The relative form puts the icon on the end side, which is right in left-to-right layouts
        // and left in right-to-left ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start  = */ 0,
            /* top    = */ 0,
            /* end    = */ drawable,
            /* bottom = */ 0
        )
    }

    private fun ViewGroup.inflateViewHolder(): VariantViewHolder = FrameMessageBinding
        .inflate(LayoutInflater.from(context), this, false)
        .let { VariantViewHolder(it) }

    private class DiffCallback : DiffUtil.ItemCallback<FilterVariantUIModel>() {

        /**
         * Row identity is the variant id, so a changed name keeps the same row and is rebound
         * rather than moved.
         */
        override fun areItemsTheSame(oldItem: FilterVariantUIModel, newItem: FilterVariantUIModel): Boolean =
            oldItem.variant.id == newItem.variant.id

        /**
         * A row is redrawn whenever the model's equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: FilterVariantUIModel, newItem: FilterVariantUIModel): Boolean =
            oldItem == newItem
    }

    inner class VariantViewHolder(layout: FrameMessageBinding) : RecyclerView.ViewHolder(layout.root) {
        val binding = layout
    }
}
