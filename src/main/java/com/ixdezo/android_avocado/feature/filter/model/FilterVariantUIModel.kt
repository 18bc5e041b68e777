/*
 * Wraps a filter variant with mutable UI state; the id, name and enabled values are copied once
 * when the model is built.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.domain.model.filter.FilterVariant

data class FilterVariantUIModel(
    val filter: FilterVariant,
    var state: State,
    var isCategory: Boolean
) {
    val variantId: String = filter.id
    val variantName: String = filter.name
    var enabled: Boolean = filter.enabled
}
