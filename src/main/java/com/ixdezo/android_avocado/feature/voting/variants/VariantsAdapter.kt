/*
 * Shows a list of Variant items in a RecyclerView and binds each row's title, vote count and
 * image. DiffUtil treats items with the same id as the same row, and rebinds a row when equals
 * reports a change. Each holder keeps the Variant it last bound. Clicks and reattachment read that
 * stored Variant rather than the row's position. Rows clear their image when detached and reload
 * it when attached again. Clicks reach the callback given to setListener.
 */
package com.ixdezo.android_avocado.feature.voting.variants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android_avocado.helpers.extention.clearImage
import com.ixdezo.android_avocado.helpers.extention.loadImage
import app.ui.binding.AvatarItemBinding
import app.ui.ext.setVisibleOrGone

class VariantsAdapter : ListAdapter<Variant, VariantsAdapter.VariantViewHolder>(VariantDiffCallback()) {
    /**
     * Stays null until setListener is called, so clicks before then do nothing.
     */
    private var listener: ResultCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val binding = AvatarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VariantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        val model = getItem(position)

        // Stored so the click handler and onViewAttachedToWindow use the item bound to this row.
        holder.variant = model

        with(holder.binding) {
            title.text = model.title
            starCount.text = model.votedCount.toString()

            // The count text is always set, but it is shown only when model.voted is true and is
            // gone otherwise.
            starCount.setVisibleOrGone(model.voted)

            image.loadImage(model.image)
        }
    }

    override fun onViewAttachedToWindow(holder: VariantViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Loads the image again for a row that comes back without being rebound.
        holder.variant?.let { holder.binding.image.loadImage(it.image) }
    }

    override fun onViewDetachedFromWindow(holder: VariantViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pairs with the reload in onViewAttachedToWindow, so a detached row does not keep its
        // image.
        holder.binding.image.clearImage()
    }

    fun setListener(listener: ResultCallback) {
        this.listener = listener
    }

    inner class VariantViewHolder(val binding: AvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, and clicks on an unbound row are ignored.
         */
        var variant: Variant? = null

        init {
            binding.root.setOnClickListener {
                // The holder is an inner class so it can pass its enclosing adapter, whose
                // listener onItemClick reads.
                onItemClick(this, this@VariantsAdapter, it)
            }
        }
    }

    private fun onItemClick(holder: VariantViewHolder, adapter: VariantsAdapter, view: View) {
        holder.variant?.let { variant ->
            adapter.listener?.invoke(variant)
        }
    }

    class VariantDiffCallback : DiffUtil.ItemCallback<Variant>() {
        override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            // Matching ids let DiffUtil update a row in place instead of removing it and inserting
            // it again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            return oldItem == newItem
        }
    }
}
