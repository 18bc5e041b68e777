/*
 * Shows metadata rows as title and value pairs in a RecyclerView, with ListAdapter working out
 * updates to submitted lists through DiffCallback. Each row binds its title from a string resource
 * and its value as plain text.
 */
package com.ixdezo.android_avocado.feature.sport.ui.metadata

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.databinding.LayoutAssetMetadataInfoBinding

class AssetMetadataInfoAdapter :
    ListAdapter<AssetMetadataInfoUI, AssetMetadataInfoAdapter.MetadataInfoViewHolder>(
        AssetMetadataInfoAdapter.DiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetadataInfoViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = LayoutAssetMetadataInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MetadataInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MetadataInfoViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.apply {
            // titleRes is a resource id, so this setText overload looks up the string.
            title.setText(data.titleRes)
            value.setText(data.metadataInfo)
        }
    }

    inner class MetadataInfoViewHolder(val binding: LayoutAssetMetadataInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity is the id, so a field change counts as a content change of the same row.
     */
    class DiffCallback : DiffUtil.ItemCallback<AssetMetadataInfoUI>() {
        override fun areItemsTheSame(oldItem: AssetMetadataInfoUI, newItem: AssetMetadataInfoUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AssetMetadataInfoUI,
            newItem: AssetMetadataInfoUI
        ): Boolean {
            // Data class equality compares id, title and value, so any changed field rebinds the
            // row.
            return oldItem == newItem
        }
    }
}
