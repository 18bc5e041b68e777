package app.home.contentarea

import com.ixdezo.android_avocado.feature.contentarea.chips.ChipItem

class ChipsGroupModel(
    chips: List<ChipItem>,
    filters: List<ChipItem>,
) : ContentAreaItem {
    /**
     * Fixed title, identical for every chips group regardless of its contents.
     */
    override val title: String = "ChipsGroup"
    private var chips: List<ChipItem> = chips
    private var filters: List<ChipItem> = filters

    fun getChips(): List<ChipItem> {
        return chips
    }

    fun getFilters(): List<ChipItem> {
        return filters
    }
}
