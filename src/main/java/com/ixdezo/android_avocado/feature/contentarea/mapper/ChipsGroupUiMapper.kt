/*
 * Wraps each quick filter of a chips group in a ChipsUIModel, keeping their order, and returns
 * them as one ChipsGroupUiModel.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsGroup
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsUIModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ChipsGroupUiModel

class ChipsGroupUiMapper : Mapper<ChipsGroup, ChipsGroupUiModel> {

    override fun mapSingle(source: ChipsGroup): ChipsGroupUiModel {
        val chips = source.quickFilters.map {
            ChipsUIModel(it)
        }
        return ChipsGroupUiModel(chips)
    }
}
