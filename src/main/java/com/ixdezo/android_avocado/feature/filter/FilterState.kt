/*
 * Navigation event that carries a list of filters, exposed only through getFilters.
 */
package com.ixdezo.android_avocado.feature.filter

import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.core.navigation.ActionEvent

sealed class FilterState : ActionEvent {

    class FilterListState(
        private val list: List<Filter>
    ) : FilterState() {

        fun getFilters(): List<Filter> {
            return list
        }
    }
}
