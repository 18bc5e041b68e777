/*
 * Wraps a list of chip items and their filters as a content area item titled "ChipsGroup", and
 * returns both lists exactly as they were passed in.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipItem

class ChipsGroupModel(
    chips: List<ChipItem>,
    filters: List<Filter>,
) : ContentAreaItem {
    override val title: String = "ChipsGroup"
    private var chips: List<ChipItem> = chips
    private var filters: List<Filter> = filters

    fun getChips(): List<ChipItem> {
        return chips
    }

    fun getFilters(): List<Filter> {
        return filters
    }
}
