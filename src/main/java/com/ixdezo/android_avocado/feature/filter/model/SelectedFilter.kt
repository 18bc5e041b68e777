/*
 * Holds a filter id, a category flag and its chosen variants.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.FilterVariant

data class SelectedFilter(val id: String, val isCategory: Boolean, val variants: List<FilterVariant>)
