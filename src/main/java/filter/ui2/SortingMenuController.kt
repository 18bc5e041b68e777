/*
 * Drives a sorting button with a dropdown list. setItems stores the entries and builds a
 * ListPopupWindow anchored to the button, and the button click opens it. Picking an entry calls
 * the sorting callback, retitles the button and dismisses the popup, which resets the tint. Popup
 * rows and items share indices, so selectItem depends on setItems storing the list before
 * showPopup runs. Open methods let subclasses change how the popup opens and closes and how the
 * button is tinted.
 */
package filter.ui2

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import com.ixdezo.android_avocado.util.isTablet
import filter.ui.SortingUIModel
import tv.oneplusone.core.model.filter.Sorting

open class SortingMenuController(
    private val sortingMenu: AppCompatButton,
    private val context: Context = sortingMenu.context
) {
    /**
     * Index-aligned with the popup adapter rows, and empty until setItems receives a non-empty
     * list.
     */
    private var items: List<SortingUIModel> = ArrayList()

    private var onSortingSelected: (Sorting) -> Unit = { noop(it) }

    private fun noop(sorting: Sorting) {}

    private fun showPopup(list: List<SortingUIModel>) {
        val popupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)
        popupWindow.anchorView = sortingMenu
        popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.bg_popup_filter_menu))
        val popUpElevation = context.resources.getDimension(R.dimen.i1)
        // The dimension is truncated to whole pixels with toInt before being used as the vertical
        // offset.
        popupWindow.verticalOffset = popUpElevation.toInt()

        val adapter =
            ArrayAdapter(
                context,
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                list.map { it.sorting.title }
            )

        // The fixed width applies only on tablets; other devices keep the ListPopupWindow default.
        if (context.resources.isTablet) {
            val width = context.resources.getDimension(R.dimen.s8).toInt()
            popupWindow.width = width
        }
        popupWindow.setAdapter(adapter)

        // The button shows the SELECTED entry's title if there is one; otherwise it keeps its
        // current text.
        val selected = list.firstOrNull { it.state == State.SELECTED }
        selected?.let {
            sortingMenu.text = it.sorting.title
        }

        // Runs however the popup closes, whether by selection or by outside touch, so the tint
        // always returns to the collapsed color.
        popupWindow.setOnDismissListener { onDismiss(this) }
        popupWindow.setOnItemClickListener { parent, view, position, id ->
            onItemSelected(this, popupWindow, parent, view, position, id)
        }

        // Each setItems call builds a new popup and replaces this listener, so the button always
        // opens the newest popup.
        sortingMenu.setOnClickListener { onButtonClick(this, popupWindow, it) }
    }

    private fun onDismiss(controller: SortingMenuController) {
        controller.closePopup()
    }

    private fun onItemSelected(
        controller: SortingMenuController,
        popupWindow: ListPopupWindow,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The callback fires before dismiss, and dismiss then triggers onDismiss and closePopup.
        controller.selectItem(position)
        popupWindow.dismiss()
    }

    private fun onButtonClick(controller: SortingMenuController, popupWindow: ListPopupWindow, view: View) {
        controller.openPopup(popupWindow)
    }

    /**
     * position comes from the popup row, which matches the index in items because both come from
     * the same list.
     */
    private fun selectItem(position: Int) {
        onSortingSelected(items[position].sorting)
        sortingMenu.text = items[position].sorting.title
    }

    open fun openPopup(listPopupWindow: ListPopupWindow) {
        updateBackground(true)
        listPopupWindow.show()
    }

    open fun closePopup() {
        updateBackground(false)
    }

    fun setSortingAction(sortingAction: (Sorting) -> Unit) {
        onSortingSelected = sortingAction
    }

    protected open fun updateBackground(expand: Boolean) {
        val drawableColor = if (expand) R.color.bgFilterButtonExpanded else R.color.white
        sortingMenu.background.setTint(context.getColorCompat(drawableColor))
    }

    fun setItems(newList: List<SortingUIModel>) {
        // An empty list is ignored, so the previous items, popup and button listener stay in
        // place.
        if (newList.isEmpty()) return

        items = newList
        showPopup(newList)
    }
}
