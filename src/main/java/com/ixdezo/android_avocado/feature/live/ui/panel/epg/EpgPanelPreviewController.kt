/*
 * Builds one Epoxy row per program of a channel, using the kids panel model or the default model
 * depending on a flag fixed at construction. Each program is mapped to a ProgramPreview; its
 * catch-up state comes from the start and finish times, and its catch-up and virtual flags come
 * from the channel info. Only the program airing now gets the shared progress value. Row clicks go
 * to the weakly held event LiveData.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.Typed2EpoxyController
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.live.model.DefaultProgramItemModel_
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.model.ProgramPanelItemModel_
import epg.ui.EpgTimeUtils
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import livestream.isAiringNow

class EpgPanelPreviewController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>,
    private val isKidsProfile: Boolean
) : Typed2EpoxyController<List<Program>, ChannelAdditionalInfo>() {

    /**
     * Read only during buildModels, so it must be set before a build is requested; assigning it
     * does not trigger a rebuild.
     */
    var progress: Int = 0

    private fun mapProgramPreview(program: Program, info: ChannelAdditionalInfo): ProgramPreview {
        val catchupState = EpgTimeUtils.getCatchupState(program.start, program.finish)
        return ProgramPreview(
            programId = program.id,
            epgId = program.epgId,
            title = program.title,
            description = program.description,
            catchupState = catchupState,
            startTime = program.start,
            finishTime = program.finish,
            channelInfo = info,
            isSelected = program.isSelected,
            isCatchupExist = info.isCatchUpExist,
            isVirtual = info.isVirtual,
            isStartOver = program.needStartOver
        )
    }

    /**
     * A null program list builds no rows. Rows use the program id as their Epoxy id, so ids should
     * be unique within one list.
     */
    override fun buildModels(programs: List<Program>?, channel: ChannelAdditionalInfo) {
        programs?.map { item ->
            val programPreview = mapProgramPreview(item, channel)
            if (isKidsProfile) {
                val model = ProgramPanelItemModel_()
                model.id(item.id.toString())
                model.program(programPreview)
                // Example: with progress 40, the airing program shows 40 and every other program
                // shows 0.
                model.progress(if (programPreview.isAiringNow()) progress else 0)
                model.onClickLiveData(eventLiveDataRef)
                add(model)
            } else {
                val model = DefaultProgramItemModel_()
                model.id(item.id.toString())
                model.program(programPreview)
                model.progress(if (programPreview.isAiringNow()) progress else 0)
                model.onClickLiveData(eventLiveDataRef)
                add(model)
            }
        }
    }
}
