/*
 * Shows metadata rows in a RecyclerView, each as a title and subtitle pair inflated from a view
 * binding. Submitted lists are diffed with DiffUtil: rows are matched by id and rebound only when
 * a field differs.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompatLinearTextPairBinding

internal class MetadataAdapter : ListAdapter<AssetMetadataInfoUI, MetadataAdapter.MetadataViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetadataViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        return CompatLinearTextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::MetadataViewHolder)
    }

    override fun onBindViewHolder(holder: MetadataViewHolder, position: Int) {

        val viewItem = getItem(position)
        val viewBinding = holder.binding

        // The Int overload loads the string resource; the subtitle gets the raw text.
        viewBinding.titleView.setText(viewItem.titleRes)
        viewBinding.subtitleView.text = viewItem.metadataInfo

    }

    class DiffCallback : DiffUtil.ItemCallback<AssetMetadataInfoUI>() {
        /**
         * Ids should be unique within a list, or DiffUtil may pair the wrong rows.
         */
        override fun areItemsTheSame(oldItem: AssetMetadataInfoUI, newItem: AssetMetadataInfoUI): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AssetMetadataInfoUI, newItem: AssetMetadataInfoUI): Boolean = oldItem == newItem
    }

    inner class MetadataViewHolder(val binding: CompatLinearTextPairBinding) : RecyclerView.ViewHolder(binding.root)
}
