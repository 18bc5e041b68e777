/*
 * Renders avatar cards from a submitted list of AvatarUiModel and handles picking one. Clicking a
 * card sends a copy marked selected to the avatarAction callback. It then resubmits the current
 * list so that only entries with the clicked URL stay selected. DiffCallback keys items by URL, so
 * after resubmission only cards whose selection flag changed are rebound.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfileCardItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import app.ui.ext.gone
import app.profile.model.AvatarUiModel

class AvatarAdapter(
    private val avatarAction: (AvatarUiModel) -> Unit
) : ListAdapter<AvatarUiModel, AvatarAdapter.AvatarViewHolder>(DiffCallback) {

    /**
     * An item's identity is its URL, so two entries with the same URL count as the same item.
     * Content equality uses the model's equals, which covers isSelected because copy sets it.
     */
    object DiffCallback : DiffUtil.ItemCallback<AvatarUiModel>() {
        override fun areItemsTheSame(oldItem: AvatarUiModel, newItem: AvatarUiModel): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: AvatarUiModel, newItem: AvatarUiModel): Boolean {
            return oldItem == newItem
        }
    }

    class AvatarViewHolder(val layout: ProfileCardItemBinding) : RecyclerView.ViewHolder(layout.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        bindItemAt(holder, position)
    }

    private fun createViewHolder(group: ViewGroup): AvatarViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val binding = ProfileCardItemBinding.inflate(inflater, group, false)
        return AvatarViewHolder(binding)
    }

    /**
     * getItem reads the list that submitList last committed, so position must fall within
     * currentList.
     */
    fun bindItemAt(holder: AvatarViewHolder, position: Int) {
        val item = getItem(position)
        bindItem(holder, item)
    }

    private fun bindItem(holder: AvatarViewHolder, item: AvatarUiModel) {
        with(holder.layout) {
            // The name label is hidden on every bind, so avatar cards never show text.
            nameText.gone()
            // The listener captures this bind's item and is replaced on every bind. Because views
            // are recycled, this keeps a click reporting the item the card currently shows.
            root.setOnClickListener { onAvatarClicked(item, this@AvatarAdapter, it) }

            contentLayout.isSelected = item.isSelected

            // A URL that is empty or only whitespace skips the network load and shows the bundled
            // default drawable.
            if (item.url.isNotBlank()) {
                // The theme's placeholder is a drawable, as Glide's placeholder takes it.
                avatar.loadFromUrl(item.url) {
                    // Disk caching is off, so nothing is written to or read from Glide's disk
                    // cache. A failed load shows the text_on_accent color.
                    withPlaceholder(R.attr.icAvatarPlaceholder, avatar.context).error(R.color.text_on_accent).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                }
            } else {
                avatar.setImageResource(R.drawable.ic_avatar_default)
            }
        }
    }

    private fun onAvatarClicked(item: AvatarUiModel, adapter: AvatarAdapter, view: View) {
        // The callback gets a copy with isSelected true even when the card was already selected.
        val selectedItem = item.copy(isSelected = true)
        adapter.avatarAction(selectedItem)

        // Example: for [A(selected), B, C], clicking C gives [A, B, C(selected)]. Every entry
        // sharing C's URL becomes the selected copy and all others are cleared.
        val updatedList = adapter.currentList.map { avatar ->
            if (avatar.url == selectedItem.url) selectedItem else avatar.copy(isSelected = false)
        }
        // submitList diffs in the background, so the new selection appears once DiffUtil finishes,
        // not at once.
        adapter.submitList(updatedList)
    }
}
