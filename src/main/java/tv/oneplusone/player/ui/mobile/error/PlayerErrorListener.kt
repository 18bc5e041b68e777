/*
 * Declares a marker interface that has no members of its own.
 */
package tv.oneplusone.player.ui.mobile.error

interface PlayerErrorListener
