/*
 * Drives a sort dropdown anchored to a button. setItems stores the models and builds a
 * ListPopupWindow, and only then does a tap on the button open it. Opening tints the button as
 * active. Picking a row passes its Sorting to the callback from setSortingAction and puts the
 * title on the button. Dismissing the popup restores the idle tint. Subclasses can override
 * openPopup, resetButton and updateButtonTint to change how the button looks.
 */
package com.ixdezo.android_avocado.feature.filter.view

import android.content.Context
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android_avocado.feature.filter.model.SortingUIModel
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import com.ixdezo.android_avocado.helpers.extention.getDrawableCompat
import com.ixdezo.android_avocado.util.isTablet

open class SortingPopupListController(
    protected val sortingMenu: AppCompatButton,
    private val context: Context = sortingMenu.context
) {
    /**
     * Must stay index-aligned with the adapter rows, because selectItem reads it by the clicked
     * row position.
     */
    private var items: List<SortingUIModel> = mutableListOf()

    private var onSortAction: (Sorting) -> Unit = {}

    /**
     * Gives subclasses read access to the private context.
     */
    protected val context2: Context
        get() = context

    /**
     * Every call creates a new popup and replaces the button's click listener, so only the most
     * recent list can be opened.
     */
    private fun populatePopup(list: List<SortingUIModel>) {
        val listPopupWindow = ListPopupWindow(
            context,
            null,
            androidx.appcompat.R.attr.listPopupWindowStyle
        )
        listPopupWindow.anchorView = sortingMenu
        listPopupWindow.setBackgroundDrawable(
            context.getDrawableCompat(R.drawable.bg_sort_menu_container)
        )
        listPopupWindow.verticalOffset =
            context.resources.getDimension(R.dimen.margin_small).toInt()

        val adapter = ArrayAdapter<String>(
            context,
            R.layout.item_menu_sort,
            list.map { it.sorting.title })
        context.resources.apply {
            // Only tablets get a fixed width. On other devices the popup keeps its default width.
            if (isTablet) {
                listPopupWindow.width = getDimension(R.dimen.tablet_sorting_window_width).toInt()
            }
        }

        listPopupWindow.setAdapter(adapter)

        // If no model is SELECTED, the button keeps its current text.
        list.firstOrNull { it.state == State.SELECTED }?.let {
            sortingMenu.text = it.sorting.title
        }

        listPopupWindow.setOnDismissListener {
            resetButton()
        }

        // Row positions map straight onto items. For example, tapping the third row gives position
        // 2, which sends items[2].sorting.
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            selectItem(position)
            // Dismissing here also runs the dismiss listener, so the tint is reset after a
            // selection as well.
            listPopupWindow.dismiss()
        }

        sortingMenu.setOnClickListener { openPopup(listPopupWindow) }
    }

    private fun selectItem(position: Int) {
        onSortAction.invoke(items[position].sorting)
        sortingMenu.text = items[position].sorting.title
    }

    open fun openPopup(listPopupWindow: ListPopupWindow) {
        updateButtonTint(true)
        listPopupWindow.show()
    }

    open fun resetButton() {
        updateButtonTint(false)
    }

    fun setSortingAction(sortingAction: (Sorting) -> Unit) {
        onSortAction = sortingAction
    }

    protected open fun updateButtonTint(selected: Boolean) {
        val colorId = when (selected) {
            true -> R.color.kyivstar
            false -> R.color.black_300
        }
        sortingMenu.background.setTint(context.getColorCompat(colorId))
    }

    fun setItems(newList: List<SortingUIModel>) {
        // An empty list is ignored, which leaves the previous items and popup in place.
        if (newList.isEmpty()) return
        items = newList
        populatePopup(newList)
    }
}
