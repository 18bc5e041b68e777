/*
 * Turns a domain Filter into two lists of UI models, regular variants first and pinned variants
 * second, each tagged with a display state.
 */
package filter.ui

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.feature.filter.model.State

class FilterVariantMapper : Mapper2<Filter, Pair<List<FilterVariantUIModel>, List<FilterVariantUIModel>>> {

    override fun mapSingle(source: Filter): Pair<List<FilterVariantUIModel>, List<FilterVariantUIModel>> {
        return source.toUiModel()
    }

    private fun Filter.toUiModel(): Pair<List<FilterVariantUIModel>, List<FilterVariantUIModel>> {
        val variantList = variants.map { toUiModel(it) }
        val pinnedList = pinnedVariants.map { toUiModel(it) }

        return variantList to pinnedList
    }

    private fun Filter.toUiModel(variant: FilterVariant) = FilterVariantUIModel(
        variant,
        resolveState(variant, isCategory),
        isCategory
    )

    /**
     * Order matters: a disabled variant of a non-category filter is DISABLED even if selected,
     * while category variants skip that check. A variant that matches a selected one by either id
     * or name is SELECTED.
     */
    fun Filter.resolveState(filterVariant: FilterVariant, category: Boolean): State = when {
        !filterVariant.enabled && !category -> State.DISABLED
        selectedVariants.any { it.id == filterVariant.id || it.name == filterVariant.name } -> State.SELECTED
        else -> State.DEFAULT
    }
}
