/*
 * Publishes live channel selection requests as events on a single stream. Each call pushes one
 * event into a behavior processor, so a new subscriber first receives the most recent event. clear
 * pushes the Singleton marker so that it, not the last selection, is what later subscribers see.
 */
package core.resource

import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import eventstream.EventStream
import io.reactivex.processors.BehaviorProcessor
import liveexternal.LiveExternalHandler
import player.action.Singleton

internal class LiveActionBus : LiveExternalHandler {
    private val processor = BehaviorProcessor.create<Any>()

    override val stream: EventStream = processor

    override fun selectChannel(channelId: String, starOver: Boolean) {
        processor.onNext(LiveActionEvent.ChannelExternalSelected(channelId, starOver))
    }

    override fun selectChannelById(id: String) {
        processor.onNext(LiveActionEvent.ChannelExternalSelected(id))
    }

    override fun selectChannelAndProgram(channelId: String, programId: ProgramId) {
        processor.onNext(LiveActionEvent.ChannelAndProgramExternalSelected(channelId, programId))
    }

    override fun clear() {
        processor.onNext(Singleton)
    }
}
