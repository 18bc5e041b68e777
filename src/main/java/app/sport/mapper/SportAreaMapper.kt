/*
 * Builds and updates the flat list of sport rows shown for a sport area. Sport type rows come from
 * SportTypesMapper and category rows from SportCategoryMapper. mapSportArea builds the first list.
 * selectCategory and selectSportType each take a list built earlier and return a rebuilt copy with
 * the selection and visibility flags changed.
 */
package app.sport.mapper

import app.home.contentarea.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class SportAreaMapper(
    private val sportCategoriesRecyclerViewUiHandler: SportCategoryMapper,
    private val sportTypesRecyclerViewUiHandler: SportTypesMapper,
) {

    fun mapSportArea(
        sportArea: ContentAreaUiModel,
        filter: PeltaVioFilter?,
    ): List<AbstractSportTypeModel> {
        val list = mutableListOf<AbstractSportTypeModel>()
        // Only PeltaVioContentGroupUiModel elements are used. Each group adds its sport type row
        // followed at once by its category rows, so groups A and B give [A, A's categories, B, B's
        // categories].
        sportArea.areaElements
            .filterIsInstance<PeltaVioContentGroupUiModel>()
            .forEach { cg ->
                list.add(sportTypesRecyclerViewUiHandler.toSportType(cg))
                list.addAll(sportCategoriesRecyclerViewUiHandler.mapCategories(cg, filter))
            }

        // Returns a read-only copy, so the mutable builder list is not handed out.
        return list.toList()
    }

    fun selectCategory(
        list: List<AbstractSportTypeModel>?,
        clickedUiModel: SportTypeCategoryUiModel,
    ): ArrayList<AbstractSportTypeModel> {
        return sportCategoriesRecyclerViewUiHandler.toggleCategorySelection(list, clickedUiModel)
    }

    fun selectSportType(
        list: List<AbstractSportTypeModel>?,
        filter: PeltaVioFilter?,
        clickedUiModel: SportTypeUiModel,
    ): ArrayList<AbstractSportTypeModel> {
        return sportTypesRecyclerViewUiHandler.updateSportTypes(list, filter, clickedUiModel)
    }
}
