package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant

/**
 * Maps a Filter to a pair of UI model lists, regular variants first and pinned variants second.
 * Each variant gets a state resolved against the filter's selected variants.
 */
class FilterMapper : Mapper<Filter, Pair<List<FilterVariantUIModel>, List<FilterVariantUIModel>>> {

    override fun mapSingle(source: Filter): Pair<List<FilterVariantUIModel>, List<FilterVariantUIModel>> {
        val mapToUiModel = { it: FilterVariant ->
            FilterVariantUIModel(it, source.resolveState(it, source.isCategory), source.isCategory)
        }
        return source.variants.map(mapToUiModel) to source.pinnedVariants.map(mapToUiModel)
    }

    fun Filter.resolveState(filterVariant: FilterVariant, isCategory: Boolean): State {
        // Category filters are never shown as disabled, even when the variant is not enabled.
        return when (filterVariant.enabled || isCategory) {
            true -> {
                // A selected entry matches by id or by name, so a variant with the same name but a
                // different id still shows as selected.
                val matched = selectedVariants.any { selected ->
                    selected.id == filterVariant.id || selected.name == filterVariant.name
                }

                when (matched) {
                    true -> State.SELECTED
                    false -> State.DEFAULT
                }
            }

            false -> State.DISABLED
        }

    }
}
