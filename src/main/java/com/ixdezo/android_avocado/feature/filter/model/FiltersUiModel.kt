/*
 * Pairs a list of domain filters with a needReload flag.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.Filter

data class FiltersUiModel(
    val filters: List<Filter>,
    val needReload: Boolean,
)
