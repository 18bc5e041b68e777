/*
 * Shows filter variants as text rows in the same way as the other variant adapter, with two
 * differences. Clickability comes from the item's enabled flag rather than its state. The active
 * background is applied to every row. Lists go through setData into ListAdapter's diffing, which
 * matches rows by variant id. Each bind sets the listener, text, color, background and end icon on
 * the holder's messageText view.
 */
package com.ixdezo.android_avocado.feature.filter.variant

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

class SimpleFilterVariantAdapter : ListAdapter<FilterVariantUIModel, SimpleFilterVariantAdapter.VariantViewHolder>(DiffCallback()) {

    /**
     * The default does nothing. The Int is the adapter position at click time.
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
        // Clickability does not depend on state here, so a SELECTED row that is not enabled and
        // not a category gets no listener.
        if (uiVariant.enabled || uiVariant.isCategory) {
            setOnClickListener {
                // The position is read at click time, because items may have moved since bind.
                // NO_POSITION means the holder is detached, and the click is skipped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onVariantClick(uiVariant.variant, uiVariant.state, currentPosition)
                }
            }
        } else {
            // Clearing the listener keeps a recycled holder from carrying a listener that an
            // earlier item set.
            setOnClickListener(null)
        }
        // Only SELECTED gets the checkbox icon, and 0 clears any icon left from a previous bind.
        val drawable = when (uiVariant.state) {
            State.DEFAULT -> 0
            State.SELECTED -> R.drawable.ic_14_checkbox_selected
            State.DISABLED -> 0
        }
        val textColor = when (uiVariant.state) {
            State.DEFAULT -> context.getColorCompat(R.color.titleContent)
            State.SELECTED -> context.getColorCompat(R.color.primarySelected)
            // Disabled categories keep the title color, while other disabled rows look greyed.
            State.DISABLED -> if (uiVariant.isCategory) {
                context.getColorCompat(R.color.titleContent)
            } else {
                context.getColorCompat(R.color.placeholderLabel)
            }
        }
        // Every state uses the same background, so selection shows only through the icon and the
        // text color.
        val background = context.getDrawableCompat(R.drawable.background_filter_button_active)
        text = uiVariant.variant.name
        setTextColor(textColor)
        setBackground(background)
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
         * Rows are matched by variant id, so content changes rebind the same row instead of
         * removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: FilterVariantUIModel, newItem: FilterVariantUIModel): Boolean =
            oldItem.variant.id == newItem.variant.id

        override fun areContentsTheSame(oldItem: FilterVariantUIModel, newItem: FilterVariantUIModel): Boolean =
            oldItem == newItem
    }

    inner class VariantViewHolder(
        layout: FrameMessageBinding
    ) : RecyclerView.ViewHolder(layout.root) {
        val binding = layout
    }
}
