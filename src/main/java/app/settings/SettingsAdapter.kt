/*
 * Shows a list of TabItem settings as radio buttons and reports the item the user checks through
 * onSelected. The compact flag picks one of two row layouts for every row. DiffUtil matches items
 * by id. When only the selection flag differs, it passes a Boolean payload so the row updates just
 * its check state instead of being fully rebound. Every bind path detaches the check listener
 * before setting isChecked, then attaches a new listener bound to the current item. Recycling also
 * detaches it, so changes the code makes to isChecked never reach the callback.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.ResultCallback
import com.ixdezo.android_avocado.R
import player.plugin.IdRes

/**
 * Adapter for the settings options list.
 */
class SettingsAdapter(private val compact: Boolean, private val onSelected: ResultCallback<TabItem>    ) :
    ListAdapter<TabItem, SettingsAdapter.SettingViewHolder>(SettingsDiffCallback()) {

    /**
     * viewType is ignored, so all rows share the layout chosen by compact.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val layoutId = if (compact) R.layout.setting_compact else R.layout.setting
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SettingViewHolder(view)
    }

    private fun bindItem(holder: SettingsAdapter.SettingViewHolder, position: Int) {
        val item = getItem(position)
        val radio = holder.radio
        // The listener is cleared first because setting isChecked fires it. For example, a
        // recycled row still holding its previous item's listener would report that previous item
        // as selected when checked for the new one.
        radio.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
        radio.isChecked = item.isSelected

        val name = item.name
        // A non-empty name takes priority; a null or empty name falls back to nameRes, else none.
        if (!name.isNullOrEmpty()) {
            radio.setText(name)
        } else {
            // setText returns Unit, so the elvis branch runs only when nameRes is null. Setting
            // null text clears a label left over from the row's previous item.
            item.nameRes?.let { radio.setText(it) } ?: radio.setText(null)
        }
        radio.setOnCheckedChangeListener { button, ch -> notifySelected(item, button, ch)   }
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // The only payload is the Boolean from getChangePayload. Only the check state changes
            // here; the text stays bound and the listener is attached again after the assignment.
            val checked = payloads.last() as Boolean
            // If several selection changes are merged before one bind, last() holds the newest
            // state.
            holder.radio.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
            holder.radio.isChecked = checked
            val item = getItem(position)
            holder.radio.setOnCheckedChangeListener { button, ch -> notifySelected(item, button, ch)   }
            return
        }
        // With empty payloads, the super call ends in the two-argument onBindViewHolder, so a full
        // bind runs.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: SettingViewHolder) {
        super.onViewRecycled(holder)
        // Detaching here keeps a pooled row from reporting its old item if its check state changes
        // before the next bind.
        unbindItem(holder)
    }

    private fun unbindItem(holder: SettingViewHolder ) {
        holder.radio.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
    }

    private fun notifySelected(tabItem: TabItem, button: CompoundButton, selected: Boolean) {
        // Only a change to checked is reported; unchecking a row never calls onSelected.
        if (selected) {
            onSelected.invoke(tabItem)
        }
    }


    class SettingsDiffCallback : DiffUtil.ItemCallback<TabItem>() {
        /**
         * Identity rests on id alone, so items with equal ids but different types or names count
         * as the same row.
         */
        override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            return sameId(oldItem, newItem)
        }

        /**
         * The whole item is compared, so a change to name or nameRes alone also rebinds the row.
         */
        override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Gives the new isSelected only when selection differs; for example, false to true yields
         * true, which the payload bind applies without touching the text. Any other change returns
         * super's result, which leads to a full bind.
         */
        override fun getChangePayload(oldItem: TabItem, newItem: TabItem): Any? {
            if (oldItem.isSelected != newItem.isSelected) {
                return newItem.isSelected
            }
            return super.getChangePayload(oldItem, newItem)
        }

        private fun sameId(oldItem: TabItem, newItem: TabItem): Boolean = oldItem.id == newItem.id
    }



    class SettingViewHolder(view: View    ) :
        RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val radio: RadioButton = itemView.findViewById(IdRes.radio)
    }
}
