/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package tv.oneplusone.player.debug.monitoring

class SoundBeep {
}
