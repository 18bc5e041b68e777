/*
 * Empty marker interface that declares no members.
 */
package tv.oneplusone.player.ui.mobile.settings

interface OnPlayableAudioTrackSelectedListener
