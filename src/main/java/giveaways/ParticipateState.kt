/*
 * Whether the user participates in a giveaway, as two singleton states.
 */
package giveaways

sealed class ParticipateState {

    data object Participating : ParticipateState()

    data object NotParticipating : ParticipateState()
}
