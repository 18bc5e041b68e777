/*
 * Listener interface implemented by the interceptor and by the toggle base class.
 */
package tv.oneplusone.player.debug.toggle

interface KeyEventListener
