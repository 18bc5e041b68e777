package policy

/**
 * A condition a dialog must meet before the queue shows it.
 */
interface CanShowPolicy {
    suspend fun canShow(): Boolean
}
