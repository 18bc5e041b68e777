package kotlinx.coroutines.selects

/**
 * Unbiased counterpart to [SelectImplementation].
 * Instead of trying the clauses in the order they were registered,
 * this implementation tries them in random order.
 *
 * ### Implementation details
 *
 * During the registration phase, the clauses are collected in [g].
 * Then, when [M] is invoked, the list is shuffled and the clauses are registered the regular "biased" way.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {

    /**
     * Clauses are only collected here; Z() registers them in random order when M() runs.
     */
    private val g: MutableList<ClauseData> = mutableListOf()

    override fun SelectClause0.a(block: suspend () -> R) {
        g += ClauseData(this.d(), this.a(), this.c(), i(), block, this.b())
    }

    override fun <Q> SelectClause1<Q>.j(block: suspend (Q) -> R) {
        g += ClauseData(this.d(), this.a(), this.c(), null, block, this.b())
    }

    private fun Z() {
        try {
            g.shuffle()
            g.forEach { clauseData ->
                clauseData.T()
            }
        } finally {
            // Cleared even when a registration throws, so no clause carries over into a later
            // pass.
            g.clear()
        }
    }

    override suspend fun M(): R {
        // Z() must run before super.M() so the clauses in g are registered shuffled.
        Z()
        return super.M()
    }
}
