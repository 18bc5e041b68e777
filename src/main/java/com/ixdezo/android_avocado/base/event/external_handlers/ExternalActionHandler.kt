/*
 * Contract for exposing external actions as a Flowable and resetting them.
 */
package com.ixdezo.android_avocado.base.event.external_handlers

import io.reactivex.Flowable

interface ExternalActionHandler<A> {

    fun getFlowable(): Flowable<*>

    fun clear()
}
