/*
 * Carries a filter selection together with a needReload flag.
 */
package filter.ui

data class FiltersUiModel(val filters: List<SelectedFilter>, val needReload: Boolean)
