/*
 * Empty marker interface that declares no members.
 */
package tv.oneplusone.player.ui.mobile.seekbar

interface LiveProgress
