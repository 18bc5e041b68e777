/*
 * Pushes tab-selection and reset actions into a BehaviorProcessor exposed only as a Flowable, so
 * each new subscriber first receives the most recent action.
 */
package com.ixdezo.android_avocado.feature.myvideo.events

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.event.DummyAction
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class MyVideoExternalActionsHandler : ExternalActionHandler<ActionEvent> {

    private val actionsProcessor = BehaviorProcessor.create<ActionEvent>()
    private val actionsFlowable: Flowable<ActionEvent> = actionsProcessor

    override fun getFlowable(): Flowable<ActionEvent> {
        return actionsFlowable
    }

    override fun clear() {
        // Replaces the cached latest event, so a later subscriber is not replayed a stale tab
        // selection.
        actionsProcessor.onNext(DummyAction)
    }

    fun selectTab(position: Int) {
        actionsProcessor.onNext(SelectTabEvent(position))
    }
}
