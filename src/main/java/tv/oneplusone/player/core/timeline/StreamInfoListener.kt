/*
 * A marker interface that declares no members, used to type stream info listeners.
 */
package tv.oneplusone.player.core.timeline

interface StreamInfoListener
