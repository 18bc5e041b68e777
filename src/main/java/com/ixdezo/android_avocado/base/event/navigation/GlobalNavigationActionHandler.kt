/*
 * Base for handlers that turn input of type T into a navigation event via toEvent and push it into
 * a BehaviorProcessor, so a late subscriber first receives the latest event.
 */
package com.ixdezo.android_avocado.base.event.navigation

import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

abstract class GlobalNavigationActionHandler<A : GlobalNavigationEvent, T> : ExternalActionHandler<A> {

    protected val processor = BehaviorProcessor.create<A>()
    /**
     * Consecutive equal events are dropped, so publishing the same value twice reaches subscribers
     * once.
     */
    private val stream = processor.distinctUntilChanged()

    fun publish(data: T) {
        processor.onNext(toEvent(data))
    }

    override fun getFlowable(): Flowable<A> = stream

    abstract fun toEvent(data: T): A
}
