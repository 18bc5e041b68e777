/*
 * Shows a list of download tabs in a RecyclerView and reports taps through the onSelected
 * callback. Items arrive as whole lists. The diff callback matches rows by id and counts only a
 * change in selection as a content change, passing the new selection flag as a payload. The
 * payload path then only toggles the text view's selected state. A full bind also sets the label
 * and the click listener, and the listener is removed again when the row is recycled.
 */
package brinovia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.R

class DownloadTabAdapter(
    private val onSelected: (DownloadTabItem) -> Unit
) : ListAdapter<DownloadTabItem, DownloadTabAdapter.TabViewHolder>(TabItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.controller_download_tabs_item_view, parent, false
        )
        return TabViewHolder(view)
    }

    override fun onViewRecycled(holder: TabViewHolder) {
        super.onViewRecycled(holder)
        // Drops the listener so a recycled row no longer holds a lambda that captures the last
        // item it showed.
        holder.itemView.setOnClickListener(null)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.isSelected = item.isSelected
        // A non-empty name takes priority over nameRes; when neither is set, the text is not
        // changed here.
        if (item.name.isNullOrEmpty().not()) {
            holder.textView.text = item.name
        } else {
            item.nameRes?.let { holder.textView.setText(it) }
        }
        holder.itemView.setOnClickListener { onItemClick(item, it) }
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload carries only the new selection state
        if (payloads.isNotEmpty()) {
            // Several payloads can build up before one bind, so the last one holds the newest
            // selection flag.
            holder.textView.isSelected = payloads.last() as Boolean
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun onItemClick(item: DownloadTabItem, view: View) {
        onSelected(item)
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tab_name)
    }

    class TabItemDiffCallback : DiffUtil.ItemCallback<DownloadTabItem>() {

        override fun areItemsTheSame(oldItem: DownloadTabItem, newItem: DownloadTabItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Only selection is compared, so a new name or nameRes under the same id does not rebind
         * the row.
         */
        override fun areContentsTheSame(oldItem: DownloadTabItem, newItem: DownloadTabItem): Boolean =
            oldItem.isSelected == newItem.isSelected

        override fun getChangePayload(oldItem: DownloadTabItem, newItem: DownloadTabItem): Any? {
            return when {
                oldItem.isSelected != newItem.isSelected -> newItem.isSelected
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
