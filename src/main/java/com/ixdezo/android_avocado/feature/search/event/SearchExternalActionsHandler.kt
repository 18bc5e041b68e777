/*
 * Publishes search actions through a BehaviorProcessor, so each new subscriber first gets the most
 * recently emitted event. emitClearSearch pushes a clear request, and clear overwrites it with
 * DummyAction.
 */
package com.ixdezo.android_avocado.feature.search.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.event.DummyAction
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class SearchExternalActionsHandler : ExternalActionHandler<ActionEvent> {

    private val processor: BehaviorProcessor<ActionEvent> = BehaviorProcessor.create()
    private val flowable: Flowable<ActionEvent> = processor

    override fun getFlowable(): Flowable<ActionEvent> {
        return flowable
    }

    /**
     * Replacing the latest value stops later subscribers from receiving an old clear request
     * again.
     */
    override fun clear() {
        processor.onNext(DummyAction)
    }

    fun emitClearSearch() {
        processor.onNext(ClearSearchEvent())
    }
}
