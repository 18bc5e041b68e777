/*
 * Abstract KeyEventListener base, extended by the live channel, test video and debug panel
 * toggles.
 */
package tv.oneplusone.player.debug.toggle

abstract class DevFeatureToggling : KeyEventListener
