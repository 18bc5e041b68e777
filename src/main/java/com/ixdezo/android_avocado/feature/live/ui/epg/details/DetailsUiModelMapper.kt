/*
 * Turns a program preview into display text. A null title or description becomes an empty string,
 * and the start and finish times are formatted through the resource provider.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import app.resources2.ResourceProvider
import epg.ui.EpgTimeUtils

class DetailsUiModelMapper(
    private val resourcesProvider: ResourceProvider
) {

    fun toUiModel(preview: ProgramPreview): DetailsUiModel {
        return DetailsUiModel(
            title = preview.title.orEmpty(),
            timeRange = EpgTimeUtils.formatTimeRange(
                context = resourcesProvider,
                startTimeMs = preview.startTime,
                endTimeMs = preview.finishTime
            ),
            description = preview.description.orEmpty()
        )
    }
}
