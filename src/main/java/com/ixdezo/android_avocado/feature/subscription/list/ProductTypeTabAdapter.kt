package com.ixdezo.android_avocado.feature.subscription.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.databinding.ViewSidebarTabBinding

/**
 * The creator hands in clickAction, which receives the adapter position of each clicked row.
 */
class ProductTypeTabAdapter(
    private val clickAction: (Int) -> Unit
) : ListAdapter<ProductTypeTab, ProductTypeTabAdapter.TabViewHolder>(TabDiffCallback()) {

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = getItem(position)

        holder.binding.text.let {
            it.text = tab.title
            it.isSelected = tab.isSelected()
        }

        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                clickAction(current)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            ViewSidebarTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class TabViewHolder(layout: ViewSidebarTabBinding) : RecyclerView.ViewHolder(layout.root) {
        val binding = layout
    }

    /**
     * Rows are matched by id, while contents use full equality including selection, so a
     * selection change rebinds the row instead of replacing it.
     */
    class TabDiffCallback : DiffUtil.ItemCallback<ProductTypeTab>() {

        override fun areContentsTheSame(oldItem: ProductTypeTab, newItem: ProductTypeTab): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ProductTypeTab, newItem: ProductTypeTab): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
