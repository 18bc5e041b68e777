/*
 * Shows TabItem entries as radio buttons and reports a tab to onSelected when its button becomes
 * checked. A full bind sets both text and checked state, while a diff that changes only isSelected
 * sends a Boolean payload so the partial bind updates the check alone. Listeners are detached
 * before any programmatic check change and again on recycle, so a bind never fires the callback.
 */
package tv.oneplusone.player.ui.mobile.settings.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.oneplusone.player.ui.mobile.R

/**
 * isKids picks which of two item layouts to inflate, and onSelected receives the item whose button
 * was checked.
 */
class TabAdapter(
    private val isKids: Boolean,
    private val onSelected: (TabItem) -> Unit
) : ListAdapter<TabItem, TabAdapter.TabViewHolder>(TabDiffCallback()) {

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(R.id.e)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        // Removing the old listener first stops the isChecked assignment from firing onSelected
        // for a previously bound item.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = item.isSelected
        // A non-empty name wins over nameRes. If both are missing, the text is cleared.
        if (item.name.isNullOrEmpty().not()) {
            holder.radioButton.text = item.name
        } else {
            if (item.nameRes != null) {
                holder.radioButton.setText(item.nameRes)
            } else {
                holder.radioButton.text = null
            }
        }

        // Fires only on becoming checked, so unchecking a button reports nothing.
        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onSelected(item)
        }
    }

    /**
     * A payload means only the selection changed. Just the checked state is updated, and the text
     * stays from the last full bind; the listener is attached again after the assignment.
     */
    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // When several payloads are merged, the last one is the newest selection; the cast
            // relies on getChangePayload producing only Booleans.
            val payload = payloads.last() as Boolean
            holder.radioButton.setOnCheckedChangeListener(null)
            holder.radioButton.isChecked = payload
            val item = getItem(position)
            holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onSelected(item)
            }
        } else {
            // With no payload, the base class calls the two-argument bind, which redraws text and
            // checked state.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(
            LayoutInflater.from(parent.context).inflate(if (isKids) R.layout.i else R.layout.h, parent, false)
        )

    override fun onViewRecycled(holder: TabViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener stops a recycled view from reporting the item it showed before.
        holder.radioButton.setOnCheckedChangeListener(null)
    }

    class TabDiffCallback : DiffUtil.ItemCallback<TabItem>() {
        override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            // Data class equality compares every field, so a change to name, nameRes, type or
            // isSelected counts as changed content.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            // Entries are matched by id alone, so two tabs with the same id are treated as one
            // item when diffing.
            return oldItem.id == newItem.id
        }

        /**
         * Returns the new isSelected whenever it differs, whatever else changed; for example old
         * false and new true gives payload true, while a change in name alone gives the base
         * result and a full rebind.
         */
        override fun getChangePayload(oldItem: TabItem, newItem: TabItem): Any? {
            // choose properties that may change
            return if (oldItem.isSelected != newItem.isSelected) newItem.isSelected else super.getChangePayload(oldItem, newItem)
        }
    }
}
