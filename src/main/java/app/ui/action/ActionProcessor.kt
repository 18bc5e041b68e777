/*
 * Base class for sources of actions. dispatch turns any value into an Action through the
 * subclass's toAction and pushes it into a BehaviorProcessor, which replays the latest action to
 * each new subscriber.
 */
package app.ui.action

import core.resource.Clearable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

abstract class ActionProcessor: Clearable {

    protected val processor: BehaviorProcessor<Action> = BehaviorProcessor.create()
    private val state : Flowable<Action> = processor.distinctUntilChanged()

    abstract override val holder: Flowable<*>

    abstract fun toAction(value: Any?): Action

    fun dispatch(value: Any?) {
        processor.onNext(toAction(value))
    }
}
