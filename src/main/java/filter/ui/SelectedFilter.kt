/*
 * Holds one filter's chosen variants, keyed by filter id, with its category flag.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.FilterVariant

data class SelectedFilter(
    val id: String,
    val isCategory: Boolean,
    val variants: List<FilterVariant>
)
