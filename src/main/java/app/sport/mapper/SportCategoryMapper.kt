/*
 * Creates category rows for a content group and switches which category in a group is selected.
 * mapCategories makes one row per filter and labels the empty-id filter with the localized
 * all-matches string from context. It also marks the row that matches the current filter and flags
 * the last row to show a divider. toggleCategorySelection rebuilds a whole item list but changes
 * only the rows in the clicked row's group.
 */
package app.sport.mapper

import android.content.Context
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class SportCategoryMapper(private val context: Context) {

    /**
     * Swaps the final row for a copy with shouldShowDivider set to true. It needs at least one
     * row, because last() throws NoSuchElementException on an empty list.
     */
    private fun updateLastItem(list: ArrayList<SportTypeCategoryUiModel>) {
        val model = list.last().copy(shouldShowDivider = true)
        list.removeAt(list.size - 1)
        list.add(model)
    }

    private fun addSelectedCategory(
        model: SportTypeCategoryUiModel,
        clickedUiModel: SportTypeCategoryUiModel,
        list: ArrayList<AbstractSportTypeModel>,
    ) {
        // Selection is decided by id alone within the group. Clicking x among rows with ids "", x
        // and y gives false, true, false.
        if (model.id == clickedUiModel.id) {
            list.add(model.copy(isSelected = true))
        } else {
            list.add(model.copy(isSelected = false))
        }
    }

    private fun isSameFilterType(filter: PeltaVioFilter, selected: PeltaVioFilter): Boolean {
        return filter.parentId == selected.parentId
    }

    private fun isFilterSelected(
        filter: PeltaVioFilter,
        selectedFilter: PeltaVioFilter?,
    ): Boolean {
        // With no selected filter, only the empty-id row counts as selected. Otherwise a row is
        // selected when it has both the selected filter's parentId and its id, so a filter from
        // another group selects nothing here.
        return if (selectedFilter == null) {
            filter.id == ""
        } else {
            if (isSameFilterType(filter, selectedFilter)) {
                filter.id == selectedFilter.id
            } else {
                false
            }
        }
    }

    fun mapCategories(
        cg: PeltaVioContentGroupUiModel,
        filter: PeltaVioFilter?,
    ): List<SportTypeCategoryUiModel> {
        val list = arrayListOf<SportTypeCategoryUiModel>()
        // Rows keep the order of cg.filters. Each row starts not selected unless isFilterSelected
        // says otherwise.
        cg.filters.forEach { mcf ->
            if (mcf.id == "") {
                list.add(
                    SportTypeCategoryUiModel(
                        "",
                        context.getString(R.string.sport_center_category_all_match_text),
                        isFilterSelected(mcf, filter),
                        cg.id,
                        false,
                        false,
                    ),
                )
            } else {
                list.add(
                    SportTypeCategoryUiModel(
                        mcf.id,
                        mcf.title,
                        isFilterSelected(mcf, filter),
                        cg.id,
                        false,
                        false,
                    ),
                )
            }
        }
        // An empty filters list has no last item to flag.
        if (list.isNotEmpty()) updateLastItem(list)
        return list
    }

    fun toggleCategorySelection(
        list: List<AbstractSportTypeModel>?,
        clickedUiModel: SportTypeCategoryUiModel,
    ): ArrayList<AbstractSportTypeModel> {
        val list = arrayListOf<AbstractSportTypeModel>().apply {
            // A null list gives an empty result. Rows outside the clicked row's parent group, and
            // all items that are not categories, are kept unchanged and in their original order.
            list?.forEach { stItem ->
                if (
                    stItem is SportTypeCategoryUiModel &&
                    stItem.getParentId() == clickedUiModel.getParentId()
                ) {
                    addSelectedCategory(stItem, clickedUiModel, this)
                } else {
                    this.add(stItem)
                }
            }
        }
        return list
    }
}
