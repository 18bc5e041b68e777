/*
 * Renders filter variants as a RecyclerView grid of text rows, whose colour and checkmark come
 * from each model's State. A click reports the variant, its state and the bound adapter position
 * through onSelect. Rows that are neither enabled nor categories get no click listener. Lists
 * arrive through submitVariants. DiffUtil matches rows by variant id and rebinds a row when the
 * model's equals reports a change.
 */
package com.ixdezo.android_avocado.feature.filter.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixdezo.android_avocado.R
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.databinding.ItemFilterVariantBinding
import filter.ui.FilterVariantUIModel
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT
import com.ixdezo.android_avocado.feature.filter.model.State.DISABLED
import com.ixdezo.android_avocado.feature.filter.model.State.SELECTED
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import com.ixdezo.android_avocado.helpers.extention.getDrawableCompat

class FilterVariantGridAdapter :
    ListAdapter<FilterVariantUIModel, FilterVariantGridAdapter.FilterVariantGridViewHolder>(
        DiffCallback()
    ) {

    /**
     * Defaults to a no-op, so clicks before the owner assigns a handler are ignored.
     */
    var onSelect: (FilterVariant, State, Int) -> Unit = { _, _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.createViewHolder()

    private fun ViewGroup.createViewHolder() =
        ItemFilterVariantBinding.inflate(LayoutInflater.from(context), this, false).let {
            FilterVariantGridViewHolder(it)
        }

    inner class FilterVariantGridViewHolder(val binding: ItemFilterVariantBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterVariantGridViewHolder, position: Int) {
        with(holder.binding.filterVariantTitle) {
            val model = with(getItem(position)) {
                // Category rows stay clickable even when disabled. Otherwise the listener is
                // cleared, because a recycled view would still hold the previous row's listener.
                if (enabled || isCategory) {
                    setOnClickListener {
                        // The position passed on is the one captured when this row was bound.
                        onItemClicked(this, position, it)
                    }
                } else {
                    setOnClickListener(null)
                }
                this
            }

            val stateIcon = when (model.state) {
                SELECTED -> R.drawable.ic_filter_checkmark
                // A resource id of 0 clears the end drawable, removing a checkmark left on a
                // recycled view.
                DEFAULT, DISABLED -> 0
            }

            val textColor = context.getColorCompat(
                when (model.state) {
                    SELECTED -> R.color.kyivstar
                    // A disabled category keeps the default colour, which matches its still being
                    // clickable.
                    DISABLED -> if (model.isCategory) R.color.silver_2 else R.color.almost_grey
                    DEFAULT -> R.color.silver_2
                }
            )

            val background = context.getDrawableCompat(R.drawable.bg_rounded_filter_variant)

            setText(model.variant.name)
            setTextColor(textColor)
            setBackground(background)
            // The icon goes in the end slot, which is on the right in left-to-right layouts and on
            // the left in right-to-left ones.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, stateIcon, 0)
        }
    }

    private fun onItemClicked(model: FilterVariantUIModel, position: Int, view: View) {
        onSelect(model.variant, model.state, position)
    }

    fun submitVariants(models: List<FilterVariantUIModel>) {
        submitList(models)
    }

    private class DiffCallback : DiffUtil.ItemCallback<FilterVariantUIModel>() {
        /**
         * Identity by variant id lets a change of state show up as an update of the same row, not
         * as a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: FilterVariantUIModel,
            newItem: FilterVariantUIModel
        ) = oldItem.variant.id == newItem.variant.id

        override fun areContentsTheSame(
            oldItem: FilterVariantUIModel,
            newItem: FilterVariantUIModel
        ) = oldItem == newItem
    }
}
