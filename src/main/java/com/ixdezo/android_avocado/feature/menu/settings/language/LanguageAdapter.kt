/*
 * Shows language choices as checkable rows, draws the checked row's text in the primary blue, and
 * passes a tapped row's item to the constructor callback. The diff callback treats rows with the
 * same locale as one row and rebinds them when their contents differ. Each view holder remembers
 * the item it last bound, so the one click listener set when the holder is made always reports the
 * row it shows now.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.domain.model.menu.settings.language.LanguageItem
import com.ixdezo.android_avocado.R
import app.ui.binding.CheckBoxBinding

class LanguageAdapter(
    private val onLanguageItemClickListener: (LanguageItem) -> Unit
) : ListAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()) {

    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        // Items are the same language when their locales match
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.language.locale == newItem.language.locale
        }

        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            // Uses LanguageItem's own equals, so a change to checked or title counts only if that
            // equality compares those fields.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = CheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        with(holder) {
            val languageItem = getItem(position)
            // Must be set on every bind because holders are recycled; the click listener reads
            // this field rather than a captured item.
            item = languageItem
            binding.root.text = languageItem.language.title
            binding.root.isChecked = languageItem.checked
            // Both branches are needed: a recycled holder may still carry the blue from a row that
            // was checked before.
            if (languageItem.checked) binding.checkBox.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.primary_blue)
            ) else binding.checkBox.setTextColor(defaultTextColors)
        }
    }

    inner class LanguageViewHolder(
        val binding: CheckBoxBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the first bind, and the click listener ignores taps while it is null.
         */
        var item: LanguageItem? = null

        // Text colours from the layout, restored on rows that are not checked
        val defaultTextColors = binding.checkBox.textColors

        init {
            binding.root.setOnClickListener {
                item?.let { item ->
                    onLanguageItemClickListener.invoke(item)
                }
            }
        }
    }
}
