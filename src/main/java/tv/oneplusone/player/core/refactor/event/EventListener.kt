/*
 * Declares an empty interface parameterized by an event type.
 */
package tv.oneplusone.player.core.refactor.event

interface EventListener<E : Event> {

}
