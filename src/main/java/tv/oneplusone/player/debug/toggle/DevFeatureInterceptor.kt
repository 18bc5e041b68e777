/*
 * Declares DevFeatureInterceptor as an implementation of the KeyEventListener interface.
 */
package tv.oneplusone.player.debug.toggle

class DevFeatureInterceptor : KeyEventListener
