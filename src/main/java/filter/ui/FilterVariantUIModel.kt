/*
 * Pairs a variant with its display state, and id, name and enabled are read from it once, at
 * construction.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.feature.filter.model.State

data class FilterVariantUIModel(
    val variant: FilterVariant,
    var state: State,
    var isCategory: Boolean,
) {
    val variantId = variant.id
    val variantName = variant.name
    var enabled = variant.enabled
}
