/*
 * Shows quick-filter chips in a RecyclerView. ListAdapter diffs each submitted list of
 * QuickFilterUIModel by plain equality. bindItem sets the chip's text, selected flag and enabled
 * flag from its state and wires the click. Clicking a selected chip reports null so the caller can
 * clear the filter, while any other chip reports its own QuickFilter. Callers assign onItemClick,
 * and until they do, clicks are ignored.
 */
package filter.ui2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.filter.model.State
import app.ui.binding.TextItemBinding
import filter.ui.QuickFilterUIModel

class FilterAdapter :
    ListAdapter<QuickFilterUIModel, FilterAdapter.FilterViewHolder>(DIFF_CALLBACK) {
    /**
     * Default no-op, so clicks before a callback is assigned do nothing.
     */
    var onItemClick: (QuickFilter.Predefined?) -> Unit = { noop(it) }

    private fun noop(predefined: QuickFilter.Predefined?) {}

    /**
     * State is read from the item captured at bind time. DEFAULT and DISABLED items both report
     * their quick filter, and only SELECTED reports null.
     */
    private fun onItemClicked(item: QuickFilterUIModel, adapter: FilterAdapter, view: View) {
        if (item.state == State.SELECTED) {
            adapter.onItemClick(null)
        } else {
            adapter.onItemClick(item.quickFilter)
        }
    }

    inner class FilterViewHolder(
        val view: TextItemBinding
    ) : RecyclerView.ViewHolder(view.root)

    fun bindItem(holder: FilterViewHolder, i: Int) {
        /**
         * The click listener captures this item, so a state change only reaches the click logic
         * after a new list is submitted and the row is rebound.
         */
        val item = currentList[i]
        with(holder.view) {
            with(contentLayout) {
                setOnClickListener { onItemClicked(item, this@FilterAdapter, it) }
                isSelected = item.state == State.SELECTED
                // The cast requires the parent to supply margin layout params. Assigning
                // layoutParams back makes the view request layout so the new end margin takes
                // effect.
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = resources.getDimensionPixelOffset(R.dimen.i1)
                this.layoutParams = layoutParams
            }

            with(textView) {
                text = item.quickFilter.displayName

                // The exhaustive when keeps the text view's enabled and selected flags in step
                // with the three states.
                when (item.state) {
                    State.DEFAULT -> {
                        isEnabled = true
                        isSelected = false
                    }

                    State.DISABLED -> {
                        isSelected = false
                        isEnabled = false
                    }

                    State.SELECTED -> {
                        isEnabled = true
                        isSelected = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        bindItem(holder, position)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<QuickFilterUIModel> =
            object : DiffUtil.ItemCallback<QuickFilterUIModel>() {
                // Both checks use equality, so an item whose state changes, for example DEFAULT to
                // SELECTED, is treated as a removed item plus an inserted one rather than an
                // in-place update.
                override fun areItemsTheSame(
                    oldItem: QuickFilterUIModel,
                    newItem: QuickFilterUIModel
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: QuickFilterUIModel,
                    newItem: QuickFilterUIModel
                ) = oldItem == newItem
            }
    }
}
