/*
 * Lists the states the search screen can show: a hint, history with popular items, an empty result
 * with popular items, or all results split into three filtered groups.
 */
package com.ixdezo.android_avocado.feature.search.model

import androidx.lifecycle.LiveData

internal sealed class SearchResultModel {

    data class Hint(val message: String, val showAnimation: Boolean) : SearchResultModel()

    data class History(
        val history: LiveData<*>,
        val popular: LiveData<*>
    ) : SearchResultModel()

    data class Empty(val popular: LiveData<*>) : SearchResultModel()

    data class All(
        val moviesAndSeries: FilteredResult,
        val castAndCrew: FilteredResult,
        val channels: FilteredResult
    ) : SearchResultModel()

    data class FilteredResult(
        val title: String,
        val categoryType: CategoryModel.Type,
        val data: List<*>
    ) : SearchResultModel() {
        /**
         * A group is empty when it has no items; the list's item type is not fixed.
         */
        val isEmpty: Boolean get() = data.isEmpty()
    }
}
