/*
 * A closed set of reducer kinds (last, min, max, average and composite) as stateless subclasses
 * with no declared behaviour.
 */
package tv.oneplusone.player.debug.panel

sealed class EventsReducer() {

    companion object

    class Last() : EventsReducer()

    class Min() : EventsReducer()

    class Max() : EventsReducer()

    class Average() : EventsReducer()

    class Composite() : EventsReducer()
}
