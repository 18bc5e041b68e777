/*
 * Declares subscribing by event class, unsubscribing a callback, and one-shot subscription.
 */
package tv.oneplusone.player.core.refactor.event

import kotlin.reflect.KClass

interface EventEmitter<in T : Event> {
    fun subscribe(eventClass: KClass<out T>, action: (Event) -> Unit)
    fun unsubscribe(action: (Event) -> Unit)
    fun subscribeOnce(eventClass: KClass<out T>, action: (Event) -> Unit)
}
