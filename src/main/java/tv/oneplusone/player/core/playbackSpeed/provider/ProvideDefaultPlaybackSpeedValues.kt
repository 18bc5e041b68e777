/*
 * Declares a class that implements ProvidePlaybackSpeedValues and adds no members.
 */
package tv.oneplusone.player.core.playbackSpeed.provider

class ProvideDefaultPlaybackSpeedValues : ProvidePlaybackSpeedValues
