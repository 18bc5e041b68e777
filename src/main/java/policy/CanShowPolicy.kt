package policy

/**
 * A condition a dialog must meet before the queue shows it.
 */
interface CanShowPolicy {
    suspend fun canShow(): Boolean
}

/**
 * The policy of a dialog that sets no condition of its own: it never holds the dialog back, so
 * only the queue's screen and priority rules apply.
 */
fun defaultShowPolicy(): CanShowPolicy = object : CanShowPolicy {
    override suspend fun canShow(): Boolean = true
}
