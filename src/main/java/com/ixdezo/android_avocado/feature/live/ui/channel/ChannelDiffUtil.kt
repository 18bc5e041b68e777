/*
 * Compares live channel previews for RecyclerView diffing, using whole-object equality for both
 * identity and contents.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import androidx.recyclerview.widget.DiffUtil

import com.ixdezo.android.domain.model.content.preview.LivePreview

class ChannelDiffUtil : DiffUtil.ItemCallback<LivePreview>() {
    override fun areItemsTheSame(oldItem: LivePreview, newItem: LivePreview): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LivePreview, newItem: LivePreview): Boolean {
        // A selected new item is always reported as changed, so its row is rebound on every diff
        // even when equal.
        return if (newItem.isSelected) false else oldItem == newItem
    }
}
