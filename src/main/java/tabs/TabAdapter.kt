package tabs

import android.view.LayoutInflater
import com.ixdezo.android_avocado.R
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер для табов (радио-кнопок).
 *
 * - Использует [ListAdapter] для автоматического обновления списка.
 * - Использует [DiffUtil] для расчета изменений.
 * - Явно сбрасывает слушатели [RadioButton] при переиспользовании ячейки.
 */
class TabAdapter(
    private val onSelected: ((TabItem) -> Unit),
) : ListAdapter<TabItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Создаёт ViewHolder из разметки таба
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_tab, parent, false)
        return TabViewHolder(view)
    }

    /**
     * Основной метод отрисовки элемента
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is TabViewHolder) return

        val item = getItem(position)

        // Cleared first, so setting isChecked does not report through the previous bind's listener.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = item.isSelected
        // A null or empty name clears the button text.
        holder.radioButton.text = item.name

        // The listener keeps this bind's item and fires on both check and uncheck.
        // dispatchSelection drops the unchecks.
        holder.radioButton.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            dispatchSelection(item, isChecked)
        }
    }

    /**
     * Вызывается при переиспользовании ячейки
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is TabViewHolder) return
        super.onViewRecycled(holder)
        // Clear the listener so later isChecked changes on a reused view do not report this
        // holder's previous item.
        holder.radioButton.setOnCheckedChangeListener(null)
    }

    /**
     * Частичное обновление: payload содержит новое состояние выбора
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        if (holder !is TabViewHolder) return

        if (payloads.isNotEmpty()) {
            // Only the last (newest) payload is read. A payload that is not a Boolean counts as
            // not selected.
            val isSelected = payloads.lastOrNull() as? Boolean ?: false
            // Only the checked state changes here; text and listener stay from the last full bind.
            // Turning the button on here also reaches onSelected through that listener.
            holder.radioButton.isChecked = isSelected
        } else {
            // With no payloads, the base adapter falls through to the two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Передаёт таб слушателю, только если кнопка стала отмеченной
     */
    private fun dispatchSelection(item: TabItem, isSelected: Boolean) {
        // Unchecking is ignored, so the button that loses selection reports nothing.
        if (isSelected) onSelected.invoke(item)
    }

    /**
     * [RecyclerView.ViewHolder] для конкретной ячейки таба
     */
    class TabViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(R.id.rb)
    }

    /**
     * Сравнивает табы по id и всем полям
     */
    class DiffCallback : DiffUtil.ItemCallback<TabItem>() {
        override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            // Ids are expected to be unique within one list.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
            // The whole item is compared, so a new name or data under the same id also rebinds.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: TabItem, newItem: TabItem): Any? {
            val isSelectedChanged = oldItem.isSelected != newItem.isSelected
            // A changed selection gives the new Boolean; any other change rebinds in full.
            return if (isSelectedChanged) newItem.isSelected else super.getChangePayload(
                oldItem,
                newItem,
            )
        }
    }
}
