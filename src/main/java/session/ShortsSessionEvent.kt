/*
 * A closed set of two stateless events that a shorts session emits; match them exhaustively.
 */
package session

sealed interface ShortsSessionEvent {
    data object ShortsEndReached : ShortsSessionEvent

    data object GeneralFeedbackRequested : ShortsSessionEvent
}
