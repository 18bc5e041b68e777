/*
 * Shows Variant items in a RecyclerView through ListAdapter, which compares old and new lists with
 * VariantDiffCallback so only changed rows are rebound. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder stores the variant on the holder and fills in its title, vote count and
 * image. The click handler is set once per holder in init and reads the stored variant at tap
 * time. It passes that variant to the listener registered through setVariantClickListener. A tap
 * before a listener is set, or on a holder that has no variant yet, does nothing.
 */
package com.ixdezo.android_avocado.feature.voting.variants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android_avocado.databinding.ItemVotingVariantBinding
import com.ixdezo.android_avocado.helpers.extention.loadIntoViewAsync
import com.ixdezo.android_avocado.helpers.extention.loadImage

class VotingVariantAdapter : ListAdapter<Variant, VotingVariantAdapter.ViewHolder>(VariantDiffCallback()) {
    private var variantClickListener: ((Variant) -> Unit)? = null

    inner class ViewHolder(val binding: ItemVotingVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind, so the click handler, which is created only once per holder, reports
         * the variant shown now and not the one from the first bind.
         */
        var variant: Variant? = null

        init {
            binding.root.setOnClickListener { variant?.let { variantClickListener?.invoke(it) } }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { variant ->
            holder.variant = variant

            holder.binding.name.text = variant.title
            holder.binding.starCount.apply {
                text = variant.votedCount.toString()
                // The count text is always set, but the view is shown only for variants the user
                // has voted for, and is gone otherwise.
                setVisibleOrGone(variant.isVoted)
            }
            holder.binding.image.loadImage(variant.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVotingVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.image.loadIntoViewAsync()
    }

    class VariantDiffCallback : DiffUtil.ItemCallback<Variant>() {
        /**
         * Rows are matched by id, and their contents are compared with Variant's equals. A new
         * vote count under the same id therefore rebinds that row in place instead of removing and
         * inserting it.
         */
        override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean = oldItem == newItem
    }

    fun setVariantClickListener(listener: (Variant) -> Unit) {
        variantClickListener = listener
    }
}
