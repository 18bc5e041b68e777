/*
 * Shows developer menu entries in a RecyclerView. setData hands new items to
 * CollectionUtils.addAll on the list the adapter was built with, then redraws. Each row inflates
 * dev_item and shows the item's key and string value.
 */
package devmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.CollectionUtils
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.dev.DevDataItem

/**
 * Adapter for the developer menu settings.
 *
 */
class SettingsAdapter(private val settings: MutableList<DevDataItem>) : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    fun setData(dataList: List<DevDataItem>) {
        // No per-item positions are computed, so notifyDataSetChanged rebinds every visible row.
        CollectionUtils.addAll(settings, dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.dev_item, parent, false)
        return SettingsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // The position indexes straight into settings, so the list must not shrink without a
        // notify call, or binding goes out of range.
        holder.bindItem(settings[position])
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: DevDataItem) {
            itemView.findViewById<TextView>(R.id.keyTV).text = item.key
            itemView.findViewById<TextView>(R.id.valueTV).text = item.stringValue
        }

    }
}
