/*
 * Renders one day's programs as fullscreen preview items. Each Program is merged with the
 * channel's catch-up and virtual flags into a ProgramPreview. Every item receives the same weak
 * event reference, through which its clicks are reported.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.Typed2EpoxyController
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import epg.ui.EpgTimeUtils
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model.ProgramKidsFullscreenItemModel_
import java.lang.ref.WeakReference

/**
 * The event reference is fixed at construction and may be null, in which case items get no event
 * target.
 */
class EpgPreviewController(
        private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent?>>?
) : Typed2EpoxyController<List<Program>, ChannelAdditionalInfo>() {

    override fun buildModels(data: List<Program>?, channel: ChannelAdditionalInfo) {
        // A null program list builds no models; item ids are the program ids as strings.
        data?.map { program ->
            ProgramKidsFullscreenItemModel_().apply {
                id(program.id.toString())
                program(
                        ProgramPreview(
                                programId = program.id,
                                epgId = program.epgId,
                                title = program.title,
                                description = program.description,
                                catchupState = EpgTimeUtils.getCatchupState(program.start, program.finish),
                                startTime = program.start,
                                finishTime = program.finish,
                                channelInfo = channel,
                                isSelected = program.isSelected,
                                isCatchupExist = channel.isCatchUpExist,
                                isVirtual = channel.isVirtual,
                                isStartOver = program.needStartOver
                        )
                )
                // Items receive the weak reference itself rather than the live data, so they do
                // not keep the view model's event holder alive.
                onClickLiveData(this@EpgPreviewController.eventLiveDataRef)
                addTo(this@EpgPreviewController)
            }
        }
    }
}
