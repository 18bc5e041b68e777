/*
 * Tells the paged-list diff when two LivePreview values are the same row and when they have the
 * same content. Both checks use equality, except that a selected new item is always reported as a
 * different item.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import androidx.recyclerview.widget.DiffUtil
import com.ixdezo.android.domain.model.content.preview.LivePreview

class LivePreviewDiffCallback : DiffUtil.ItemCallback<LivePreview>() {

    override fun areItemsTheSame(oldItem: LivePreview, newItem: LivePreview): Boolean = isSameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: LivePreview, newItem: LivePreview): Boolean =
        isSameContent(oldItem, newItem)

    fun isSameItem(oldItem: LivePreview, newItem: LivePreview): Boolean {
        // A selected item never matches its previous version.
        return if (newItem.isSelected) {
            // Because DiffUtil then treats the selected item as a removal plus an insertion, its
            // row is rebuilt on every list update, even when its fields are unchanged.
            false
        } else {
            oldItem == newItem
        }
    }

    fun isSameContent(oldItem: LivePreview, newItem: LivePreview): Boolean = oldItem == newItem
}
