/*
 * Shows a list of notifications in a RecyclerView, one row per item. Each item's sealed subtype is
 * mapped to an integer view type in getItemViewType. onCreateViewHolder turns that integer back
 * into an inflated row holder. onBindViewHolder fills the row with the title, subtitle and unread
 * marker, and sets a click callback that reports the bound item. updateData swaps in a new list
 * and rebinds every row.
 */
package io.pellavex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.pellavex.databinding.LayoutNotificationListItemBinding

class NotificationsListAdapter(
    val context: Context,
    var data: List<NotificationsListItem>,
    val onNotificationSelected: (NotificationsListItem) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = data.size

    /**
     * The when is exhaustive over the sealed class, so any new subtype must be added here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is NotificationsListItem.Notification -> NotificationSelectionItemTypes.ITEM
        }.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = data[position]
        when (data) {
            is NotificationsListItem.Notification -> {
                // A safe cast: if the holder is of another type, every binding step below is
                // skipped without error.
                val holder = (holder as? LayoutNotificationListItemHolder)
                // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows lay
                // out the same.
                if (data.item.read) {
                    holder?.binding?.unreadIndicatorFrameLayout?.visibility = View.INVISIBLE
                } else {
                    holder?.binding?.unreadIndicatorFrameLayout?.visibility = View.VISIBLE
                }
                holder?.binding?.titleTextView?.text = data.item.title
                holder?.binding?.subtitleTextView?.text = data.item.subtitle

                // The listener is replaced on each bind, so a recycled row always reports the item
                // it currently shows.
                holder?.binding?.button?.setOnClickListener {
                    onNotificationSelected.invoke(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // This must match the value returned by getItemViewType; any other view type throws
            // IllegalStateException.
            NotificationSelectionItemTypes.ITEM.value -> {
                val binding = LayoutNotificationListItemBinding.inflate(inflater, parent, false)
                LayoutNotificationListItemHolder(
                    binding,
                    context
                )
            }

            else -> error("Invalid type")
        }
    }

    class LayoutNotificationListItemHolder(
        val binding: LayoutNotificationListItemBinding,
        val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The new list is stored as given, and every row is rebound because no finer change
     * information is passed.
     */
    fun updateData(data: List<NotificationsListItem>) {
        this.data = data
        this.notifyDataSetChanged()
    }

    /**
     * value is the integer handed to RecyclerView as the view type.
     */
    enum class NotificationSelectionItemTypes(val value: Int) {
        ITEM(0),
    }
}
