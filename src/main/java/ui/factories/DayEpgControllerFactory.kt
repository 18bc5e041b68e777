/*
 * Creates a new DayEpgController from a ProgramPreviewMapper on every call.
 */
package ui.factories

import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgController
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper

class DayEpgControllerFactory {
    fun createDayEpgController(programPreviewMapper: ProgramPreviewMapper) = DayEpgController(programPreviewMapper)
}
