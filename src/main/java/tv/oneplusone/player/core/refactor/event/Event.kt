package tv.oneplusone.player.core.refactor.event

/**
 * Core Events
 *
 */
sealed class Event
