/*
 * Builds ChipsItemController's models from one predefined Purchased filter and one content-area
 * filter, with and without the filter button. It then checks the model order, each chip's position
 * and the ChipsEvent that a click posts to the shared LiveData.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.filter.QuickFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** A content area's quick-filter row: which chips it shows, in what order, and what a click posts. */
@RunWith(RobolectricTestRunner::class)
class QuickFilterChipsTest {
    private val purchased = QuickFilter.Predefined.Purchased("p", "Purchased", null)
    private val area = QuickFilter.ContentArea("c", "Cartoons", null, areaId = "area-2")
    /**
     * The controller holds this only through a WeakReference; the field keeps it reachable while
     * the test runs.
     */
    private val events = MutableLiveData<ActionEvent>()

    private fun build(showFilterButton: Boolean) = ChipsItemController(WeakReference(events)).run {
        // Set before setData so the build that follows uses it.
        this.showFilterButton = showFilterButton
        setData(listOf(ChipItem(purchased), ChipItem(area)))
        // Runs pending main-looper work before copyOfModels is read.
        shadowOf(Looper.getMainLooper()).idle()
        adapter.copyOfModels
    }

    @Test
    fun theFilterButtonLeadsAndChipsCountTheirOwnPositions() {
        val models = build(showFilterButton = true)
        assertEquals(FilterButtonModel_::class.java, models[0].javaClass)
        val chips = models.drop(1).map { it as QuickFilterChipModel_ }
        assertEquals(listOf(purchased, area), chips.map { it.quickFilter })
        // Positions count chips only; the button at index 0 does not shift them, so Purchased is 0
        // and Cartoons 1.
        assertEquals(listOf(0, 1), chips.map { it.position })

        (models[0] as FilterButtonModel_).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChipsEvent.FilterButtonClicked, events.value)
        chips[1].onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The click posts the chip's own position together with its filter.
        assertEquals(ChipsEvent.ChipsClicked(1, area), events.value)
    }

    @Test
    fun withoutTheFilterButtonPredefinedFiltersAreLeftOut() {
        val chips = build(showFilterButton = false).map { it as QuickFilterChipModel_ }
        assertEquals(listOf(area), chips.map { it.quickFilter })
        // With Purchased left out, the Cartoons chip takes position 0.
        assertEquals(0, chips.single().position)
    }
}
