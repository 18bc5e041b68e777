package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.Typed2EpoxyController
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import epg.ui.EpgTimeUtils
import com.ixdezo.android.core.navigation.ActionEvent
import app.epg.model.ProgramKidsFullscreenModel
import java.lang.ref.WeakReference

class EpgPreviewController(
        private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?
) : Typed2EpoxyController<List<Program>, ChannelAdditionalInfo>() {

    /**
     * Catch-up and virtual flags come from the channel, so every program of the day shares them.
     */
    override fun buildModels(data: List<Program>?, channel: ChannelAdditionalInfo) {
        // A null list builds no models; models are added through add(this), not through the mapped
        // result.
        data?.map { program ->
            ProgramKidsFullscreenModel().apply {
                setTitle(program.id.toString())
                setProgram(
                        ProgramPreview(
                                epgProgramId = program.id,
                                channelId = program.epgId,
                                title = program.title,
                                description = program.description,
                                catchupState = EpgTimeUtils.getCatchupState(program.start, program.finish),
                                startTime = program.start,
                                finishTime = program.finish,
                                channelInfo = channel,
                                isSelected = program.isSelected,
                                isCatchUpExist = channel.isCatchUpExist,
                                isVirtual = channel.isVirtual,
                                needStartOver = program.needStartOver
                        )
                )
                // Passed on as given, including null; the listener holds the LiveData only weakly.
                setClickListener(eventLiveDataRef)
                add(this)
            }
        }
    }
}
