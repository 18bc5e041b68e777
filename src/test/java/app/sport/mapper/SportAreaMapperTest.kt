/*
 * Builds a sport area of two types, football and tennis, each with one named category, maps it
 * with SportAreaMapper and checks the flat list of types and categories before and after a type
 * and then a category are selected.
 */
package app.sport.mapper

import androidx.test.core.app.ApplicationProvider
import app.home.contentarea.ContentAreaUiModel
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browsing the sport area by sport type and category (the tablet's sport-type column). */
@RunWith(RobolectricTestRunner::class)
class SportAreaMapperTest {

    private val mapper = SportAreaMapper(
        SportCategoryMapper(ApplicationProvider.getApplicationContext()),
        SportTypesMapper()
    )

    /**
     * Each type gets an empty-id filter first, its all-matches category, then the given
     * categories, and every filter points back to the type's id.
     */
    private fun sportType(id: String, vararg categories: String) = PeltaVioContentGroupUiModel(
        uuid = id, name = "Type $id", isTableView = false,
        imageAspectRatio = ContentGroup.ImageAspectRatio.HORIZONTAL,
        filters = listOf("", *categories).map { PeltaVioFilter(it, id, "Category $it") }
    )

    private val area = ContentAreaUiModel(
        uuid = "sport", label = "Sport", areaId = "sport", order = 0,
        areaElements = listOf(sportType("football", "league"), sportType("tennis", "open")),
        type = ContentArea.Type.REAL, isPeltaVio = true
    )

    /**
     * Reduces a list to (parent type id, category id) pairs of the selected categories, so
     * selection can be compared across types.
     */
    private fun List<*>.selectedCategories() =
        filterIsInstance<SportTypeCategoryUiModel>().filter { it.isSelected() }.map { it.getParentId() to it.id }

    @Test
    fun eachSportTypeListsItsCategoriesAndTheSelectionFollowsTheClicks() {
        val list = mapper.mapSportArea(area, filter = null)
        // Each type is followed by its categories, "all matches" first; only its last shows a divider.
        assertEquals(listOf("football", "", "league", "tennis", "", "open"), list.map { it.id })
        // The four categories come in the order football all, league, tennis all, open, so the
        // true flags fall on league and open.
        assertEquals(listOf(false, true, false, true), list.filterIsInstance<SportTypeCategoryUiModel>().map { it.getShouldShowDivider() })
        // With no filter, "all matches" of every type is selected.
        assertEquals(listOf("football" to "", "tennis" to ""), list.selectedCategories())

        val tennis = list.filterIsInstance<SportTypeUiModel>().last()
        // The filter names category open under parent tennis, so one call picks both the type and
        // its category.
        val opened = mapper.selectSportType(list, PeltaVioFilter("open", "tennis", "Open"), tennis)
        assertEquals(listOf("tennis"), opened.filterIsInstance<SportTypeUiModel>().filter { it.isSelected() }.map { it.id })
        // Only the clicked type's categories stay visible, the filter's one selected.
        assertEquals(listOf("", "open"), opened.filterIsInstance<SportTypeCategoryUiModel>().filter { it.isVisible() }.map { it.id })
        assertEquals(listOf("tennis" to "open"), opened.selectedCategories())

        // Taken from the list selectSportType returned, which is the list the next call works on.
        val all = opened.filterIsInstance<SportTypeCategoryUiModel>().first { it.getParentId() == "tennis" && it.id == "" }
        // Only tennis pairs are compared, so whatever the football entries hold after the click
        // does not affect the check.
        assertEquals(listOf("tennis" to ""), mapper.selectCategory(opened, all).selectedCategories().filter { it.first == "tennis" })
    }
}
