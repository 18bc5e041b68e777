/*
 * Shows download setting tabs in a RecyclerView, each as a TextView whose selected state follows
 * the item's isSelected flag. Submitted lists are diffed by id, and a change in selection produces
 * a Boolean payload, so only the selected state is updated instead of a full rebind. Clicking a
 * row passes its item to the onSelected callback.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R

class DownloadSettingTabAdapter(
    private val onSelected: (tabItem: DownloadTabItem) -> Unit
) : ListAdapter<DownloadTabItem, DownloadSettingTabAdapter.TabViewHolder>(TabDiffCallback()) {

    private fun onItemClicked(item: DownloadTabItem) {
        onSelected.invoke(item)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameView.apply {
            isSelected = item.isSelected
            with(item) {
                // A non-empty name takes precedence over nameRes; if name is null or empty and
                // nameRes is null, the TextView keeps whatever text it already had.
                if (name.isNullOrEmpty().not()) text = name
                else nameRes?.let { setText(it) }
            }
        }
        holder.itemView.setOnClickListener {
            onItemClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_download_setting_tab, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads here come from TabDiffCallback.getChangePayload, so the first one is the new
        // isSelected Boolean; with no payloads, the base call falls through to the two-argument
        // bind.
        if (payloads.isNotEmpty()) {
            holder.nameView.isSelected = payloads.first() as Boolean
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: TabViewHolder) {
        super.onViewRecycled(holder)
        // Removing the listener means a recycled holder no longer holds a reference to the item it
        // was last bound to.
        holder.itemView.setOnClickListener(null)
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.name)
    }

    class TabDiffCallback : DiffUtil.ItemCallback<DownloadTabItem>() {
        override fun areItemsTheSame(oldItem: DownloadTabItem, newItem: DownloadTabItem) =
            oldItem.id == newItem.id

        /**
         * Only isSelected is compared, so an item with the same id and selection counts as
         * unchanged even if its name or nameRes differ.
         */
        override fun areContentsTheSame(oldItem: DownloadTabItem, newItem: DownloadTabItem) =
            oldItem.isSelected == newItem.isSelected
        override fun getChangePayload(oldItem: DownloadTabItem, newItem: DownloadTabItem): Any? {
            return if (oldItem.isSelected != newItem.isSelected) {
                newItem.isSelected
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
