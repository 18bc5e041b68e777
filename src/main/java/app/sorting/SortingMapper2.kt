package app.sorting

import filtering.Sorting2
import tv.oneplusone.core.model.filter.Sorting

/**
 * The id and title are copied unchanged, so toModel reverses this.
 */
fun Sorting2.toSorting(): Sorting {
    return Sorting(
        id,
        title
    )
}

fun List<Sorting>.toModelList(): List<Sorting2> {
    return map {
        it.toModel()
    }
}

fun Sorting.toModel(): Sorting2 {
    return Sorting2(
        id,
        title
    )
}
