/*
 * Builds a ChipsGroupModel from a chips area element, wrapping each quick filter in a ChipItem in
 * the same order and passing the filters through unchanged.
 */
package app.content.mapping

import app.home.contentarea.ChipsGroupModel
import app.mapping2.Mapper2
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipItem
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsAreaElement

class ChipsGroupMapper : Mapper2<ChipsAreaElement, ChipsGroupModel> {
    override fun mapSingle(source: ChipsAreaElement): ChipsGroupModel =
        ChipsGroupModel(
            chips = source.quickFilters.map { ChipItem(it) },
            filters = source.filters,
        )
}
