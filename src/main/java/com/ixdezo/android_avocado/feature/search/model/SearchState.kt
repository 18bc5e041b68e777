/*
 * Models the search screen as a closed set of states: an empty screen with popular items, a
 * history view, grouped results, one filtered category, or a hint message with optional animation.
 */
package com.ixdezo.android_avocado.feature.search.model

import androidx.lifecycle.LiveData

sealed class SearchState {

    data class Empty(
        val popular: LiveData<*>,
    ) : SearchState()

    data class History(
        val history: LiveData<List<*>>,
        val popular: LiveData<*>,
    ) : SearchState()

    data class All(
        val moviesAndSeries: FilteredResult,
        val castAndCrew: FilteredResult,
        val channels: FilteredResult
    ) : SearchState()

    data class FilteredResult(
        val title: String,
        val categoryType: CategoryModel.Type,
        val data: List<*>
    ) : SearchState() {
        /**
         * Recomputed from data on each read.
         */
        val isDataEmpty: Boolean
            get() = data.isEmpty()
    }

    data class Hint(
        val message: String,
        val showAnimation: Boolean,
    ) : SearchState()
}
