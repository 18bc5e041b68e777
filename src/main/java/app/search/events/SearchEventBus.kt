/*
 * Carries search screen action events through a BehaviorProcessor exposed as a Flowable, so each
 * new subscriber first receives the latest event.
 */
package app.search.events

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import core.resource.Clearable
import eventbus.ResetEvent
import navigation2.ActionEvent

class SearchEventBus : Clearable {

    private val processor = BehaviorProcessor.create<ActionEvent>()
    private val events: Flowable<ActionEvent> = processor

    override fun getHolder(): Flowable<ActionEvent> = events

    /**
     * Resets by emitting ResetEvent instead of completing, so the stream stays usable afterwards.
     */
    override fun clear() {
        processor.onNext(ResetEvent)
    }

    fun emitDefault() {
        processor.onNext(DefaultEvent())
    }
}
