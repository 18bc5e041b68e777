/*
 * RecyclerView adapter that shows DevDataItem entries as key and value text rows. It keeps the
 * mutable list the caller passes in and binds each position's item into an item_dev_data view.
 * replaceItems swaps the list contents and redraws every row.
 */
package com.ixdezo.android_avocado.feature.menu.dev.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.replaceAllFrom
import com.ixdezo.android_avocado.feature.menu.dev.DevDataItem

/**
 * The constructor stores the caller's list itself, so the caller's later edits to it show up only
 * after a notify call.
 */
class DevDataAdapter(private val settings: MutableList<DevDataItem>) :
    RecyclerView.Adapter<DevDataAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(settings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dev_data, parent, false))
    }

    fun replaceItems(dataList: List<DevDataItem>) {
        settings.replaceAllFrom(dataList)
        // Every row is refreshed, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = settings.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DevDataItem) {
            itemView.apply {
                findViewById<TextView>(R.id.devRateUsItemKey).text = item.key
                findViewById<TextView>(R.id.devRateUsItemValue).text = item.stringValue
            }
        }
    }
}
