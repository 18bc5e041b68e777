/*
 * Shows quick filters as chips, one per QuickFilterUIModel, and maps each model's state onto the
 * chip's selected and enabled flags. A tap is reported through `action`, which receives either the
 * filter to apply or null to clear it. List updates are diffed by comparing whole models for
 * equality.
 */
package com.ixdezo.android_avocado.feature.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.databinding.ItemChipsBinding
import com.ixdezo.android_avocado.feature.filter.model.QuickFilterUIModel
import com.ixdezo.android_avocado.feature.filter.model.State

class QuickFilterAdapter : ListAdapter<QuickFilterUIModel, QuickFilterAdapter.QuickFilterViewHolder>(DIFF_CALLBACK) {
    /**
     * Starts as a no-op, so taps do nothing until the owner assigns a handler.
     */
    var action: (QuickFilter.Predefined?) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        val binding = ItemChipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuickFilterViewHolder(binding)
    }


    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.view) {
            chipsLayout.apply {
                // The listener is set again on every bind, so it always reads the state of the
                // model currently bound to this holder.
                setOnClickListener { onChipClick(item, it) }
                isSelected = item.state == State.SELECTED
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_small)
                }
            }
            chipsName.apply {
                text = item.quickFilter.displayName

                // For a state other than these three, the method returns at this point. The name's
                // enabled and selected flags then keep whatever values the recycled view last had.
                when (item.state) {
                    State.DEFAULT -> {
                        isEnabled = true
                        isSelected = false
                    }

                    State.DISABLED -> {
                        isSelected = false
                        isEnabled = false
                    }

                    State.SELECTED -> {
                        isEnabled = true
                        isSelected = true
                    }

                    else -> return
                }
            }
        }
    }

    inner class QuickFilterViewHolder(val view: ItemChipsBinding) : RecyclerView.ViewHolder(view.root)

    // Clicking the selected chip clears the filter, any other chip selects it
    private fun onChipClick(item: QuickFilterUIModel, view: View) {
        if (item.state == State.SELECTED) action(null)
        else action(item.quickFilter)
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuickFilterUIModel>() {
            override fun areItemsTheSame(oldItem: QuickFilterUIModel, newItem: QuickFilterUIModel): Boolean {
                // Items are matched by full equality. So a chip whose state changes, for example
                // DEFAULT to SELECTED, is treated as one item removed and a new one inserted, not
                // as the same item updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: QuickFilterUIModel, newItem: QuickFilterUIModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
