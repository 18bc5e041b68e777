package app.home.contentarea

class ChipsGroupModel(
    chips: List<Category>,
    filters: List<Filter>,
) : ContentAreaItem {
    /**
     * Fixed title, identical for every chips group regardless of its contents.
     */
    override val title: String = "ChipsGroup"
    private var chips: List<Category> = chips
    private var filters: List<Filter> = filters

    fun getChips(): List<Category> {
        return chips
    }

    fun getFilters(): List<Filter> {
        return filters
    }
}
