/*
 * Supplies a duration and maps raw player positions onto it; null means no value.
 */
package tv.oneplusone.player.core.exo.control

interface DurationPositionProvider {
    fun convertPlayerPosition(playerPosition: Long): Long?
    fun getDuration(): Long?
}
