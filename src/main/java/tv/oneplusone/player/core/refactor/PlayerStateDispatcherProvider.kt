/*
 * Declares an interface with no members.
 */
package tv.oneplusone.player.core.refactor

interface PlayerStateDispatcherProvider
