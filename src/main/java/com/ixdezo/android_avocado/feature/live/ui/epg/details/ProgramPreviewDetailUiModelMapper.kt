/*
 * Turns a ProgramPreview into the details dialog's DetailsUiModel, replacing a null title or
 * description with an empty string and formatting the start and finish times as one range through
 * EpgUtils.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils

class ProgramPreviewDetailUiModelMapper(
    private val resourcesProvider: ResourcesProvider
) {
    fun map(preview: ProgramPreview): DetailsUiModel {
        return DetailsUiModel(
            preview.title.orEmpty(),
            EpgUtils.formatTimeFrame(resourcesProvider, preview.startTime, preview.finishTime),
            preview.description.orEmpty()
        )
    }
}
