/*
 * Sealed set of filter-screen events, so a when over them can be exhaustive without an else
 * branch.
 */
package com.ixdezo.android_avocado.feature.filter.compose

import filtering.SortingOption

sealed interface FilterEvent {
    data class LogSortingSelected(val sorting: SortingOption) : FilterEvent {

        /**
         * Equality and hash both rest only on sorting, so equal events always share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LogSortingSelected

            if (sorting != other.sorting) return false

            return true
        }

        override fun hashCode(): Int {
            return sorting.hashCode()
        }
    }

    data class LogFilterSelected(val filterTitle: String, val position: Int) : FilterEvent
}
