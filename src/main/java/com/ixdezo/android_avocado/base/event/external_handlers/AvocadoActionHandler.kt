/*
 * Turns external live-TV requests into one reactive stream: each call pushes a LiveActionEvent
 * onto a BehaviorProcessor, which getFlowable exposes. A BehaviorProcessor replays its latest
 * item, so a new subscriber gets the last request, and clear pushes DummyAction so that request is
 * no longer replayed.
 */
package com.ixdezo.android_avocado.base.event.external_handlers

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.base.event.DummyAction
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class AvocadoActionHandler : LiveExternalHandler {

    /**
     * Starts empty, so subscribers get nothing until the first call.
     */
    private val processor: BehaviorProcessor<ActionEvent> = BehaviorProcessor.create<ActionEvent>()

    override fun getFlowable(): Flowable<*> = processor

    override fun playChannel(channelId: String, isStarOver: Boolean) {
        processor.onNext(LiveActionEvent.ChannelExternalSelected(channelId, isStarOver))
    }

    override fun openDetails(id: String) {
        processor.onNext(LiveActionEvent.ChannelExternalSelected(id))
    }

    override fun playProgram(channelId: String, programId: ProgramId) {
        processor.onNext(LiveActionEvent.ChannelAndProgramExternalSelected(channelId, programId))
    }

    override fun clear() {
        processor.onNext(DummyAction)
    }
}
