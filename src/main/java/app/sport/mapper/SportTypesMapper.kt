/*
 * Creates the sport type row for a content group. When a sport type is clicked, it rebuilds the
 * item list so that the clicked type is selected and only its categories are visible.
 * updateSportTypes goes through the list once and sends each sport type row and each category row
 * to its own helper. Other items pass through unchanged.
 */
package app.sport.mapper

import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class SportTypesMapper {

    private fun appendCategoryState(
        model: SportTypeCategoryUiModel,
        clickedUiModel: SportTypeUiModel,
        filter: PeltaVioFilter?,
        list: ArrayList<AbstractSportTypeModel>,
    ) {
        // A category belongs to the clicked sport type when its parent id equals that sport type's
        // id. Categories of every other type are hidden and deselected.
        if (model.getParentId() == clickedUiModel.id) {
            appendCategoryFilterState(model, filter, list)
        } else {
            list.add(model.copy(isSelected = false, isVisible = false))
        }
    }

    private fun appendCategoryFilterState(
        model: SportTypeCategoryUiModel,
        filter: PeltaVioFilter?,
        list: ArrayList<AbstractSportTypeModel>,
    ) {
        // With a filter, the row whose id equals filter.id is selected, so no row is selected if
        // the filter belongs to another group. Without a filter, the empty-id row is selected:
        // rows "" and x with a null filter give true and false.
        if (filter != null) {
            list.add(model.copy(isSelected = model.id == filter.id, isVisible = true))
        } else {
            if (model.id == "") {
                list.add(model.copy(isSelected = true, isVisible = true))
            } else {
                list.add(model.copy(isSelected = false, isVisible = true))
            }
        }
    }

    private fun appendSportTypeState(
        model: SportTypeUiModel,
        clickedUiModel: SportTypeUiModel,
        list: ArrayList<AbstractSportTypeModel>,
    ) {
        // Only the row whose id matches the clicked one stays selected. Every other sport type row
        // is deselected.
        if (model.id == clickedUiModel.id) {
            list.add(model.copy(isSelected = true))
        } else {
            list.add(model.copy(isSelected = false))
        }
    }

    /**
     * New sport type rows start not selected and take the content group's id and title.
     */
    fun toSportType(cg: PeltaVioContentGroupUiModel): SportTypeUiModel {
        return SportTypeUiModel(id = cg.id, isSelected = false, title = cg.title)
    }

    fun updateSportTypes(
        list: List<AbstractSportTypeModel>?,
        filter: PeltaVioFilter?,
        clickedUiModel: SportTypeUiModel,
    ): ArrayList<AbstractSportTypeModel> {
        val list = arrayListOf<AbstractSportTypeModel>().apply {
            // A null list gives an empty result, and the output keeps the input order.
            list?.forEach { stItem ->
                when (stItem) {
                    is SportTypeUiModel -> {
                        appendSportTypeState(stItem, clickedUiModel, this)
                    }
                    is SportTypeCategoryUiModel -> {
                        appendCategoryState(stItem, clickedUiModel, filter, this)
                    }
                    else -> {
                        this.add(stItem)
                    }
                }
            }
        }
        return list
    }
}
