/*
 * Copies id and title between the filter SortingOption and the core Sorting model in both
 * directions; list conversion maps each element.
 */
package app.sorting

import filtering.SortingOption
import tv.oneplusone.core.model.filter.Sorting

fun SortingOption.toSorting(): Sorting {
    return Sorting(
        id,
        title
    )
}

fun List<Sorting>.toModelList(): List<SortingOption> {
    return map {
        it.toModel()
    }
}

fun Sorting.toModel(): SortingOption {
    return SortingOption(
        id,
        title
    )
}
