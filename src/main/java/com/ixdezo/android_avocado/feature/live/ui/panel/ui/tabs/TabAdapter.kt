/*
 * Shows TabItem values as radio-button chips in a RecyclerView and reports a chip that becomes
 * checked through onSelected. The diff callback matches rows by id. When only the selection
 * changed, it passes the new isSelected as a payload, so the payload bind flips the check state
 * alone instead of rebinding the row. Full binds detach the listener before restoring state.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R

class TabAdapter<T>(
    private val onSelected: (TabItem<T>) -> Unit,
) : ListAdapter<TabItem<T>, RecyclerView.ViewHolder>(TabDiffCallback()) {

    class TabDiffCallback<T> : DiffUtil.ItemCallback<TabItem<T>>() {
        /**
         * The whole item is compared, so a changed name or data also rebinds the row.
         */
        override fun areContentsTheSame(oldItem: TabItem<T>, newItem: TabItem<T>): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: TabItem<T>, newItem: TabItem<T>): Boolean =
            oldItem.id == newItem.id

        /**
         * Example: an item going from unselected to selected yields payload true; any other change
         * returns super's null, which leads to a full rebind.
         */
        override fun getChangePayload(oldItem: TabItem<T>, newItem: TabItem<T>): Any? {
            return if (oldItem.isSelected != newItem.isSelected) {
                newItem.isSelected
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chipButton: RadioButton = view.findViewById(R.id.chipButton)
    }

    private fun onItemChecked(
        item: TabItem<T>,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Only a change to checked is forwarded; unchecking is ignored.
        if (isChecked) onSelected(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? TabViewHolder)?.let {
            super.onViewRecycled(holder)
            // Drops the listener so a recycled view cannot report a check for its previous item.
            holder.chipButton.setOnCheckedChangeListener(null)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TabViewHolder)?.let {
            val chip = getItem(position)
            // Detaching first keeps the isChecked assignment below from calling onSelected for the
            // bound item.
            holder.chipButton.setOnCheckedChangeListener(null)
            holder.chipButton.isChecked = chip.isSelected
            // A null or empty name clears any text the view already shows.
            holder.chipButton.text = chip.name
            holder.chipButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChecked(chip, buttonView, isChecked)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as? TabViewHolder)?.let {
            if (payloads.isNotEmpty()) {
                // Only the newest payload counts; a non-Boolean value unchecks the chip.
                val isChecked = payloads.last() as? Boolean
                holder.chipButton.isChecked = isChecked ?: false
            } else {
                // With no payloads, the base adapter falls through to the two-argument full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_chip, parent, false)
        return TabViewHolder(view)
    }
}
