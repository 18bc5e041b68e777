package tv.oneplusone.player.core.helpers.stats

internal class PlayerTrackerCreatorLambda : (Any) -> PlayerStatsTracker {
    /**
     * Must be assigned before the first invoke, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creator: (Any) -> PlayerStatsTracker

    // The creator gets a fresh argument object, not the one passed in.
    override fun invoke(it: Any): PlayerStatsTracker =
        creator(Any())
}
