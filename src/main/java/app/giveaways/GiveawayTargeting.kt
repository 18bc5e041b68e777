package app.giveaways

import app.giveaway.domain.Giveaway
import tv.oneplusone.giveaways.domain.model.TargetType

/**
 * CUSTOM giveaways show only to subscribers listed in targetAudience.
 */
fun Giveaway.isVisibleTo(subscriberId: String): Boolean {
    return when (targetType) {
        TargetType.ALL -> true
        TargetType.CUSTOM -> subscriberId in targetAudience
    }
}

fun Giveaway.isActive(): Boolean {
    val now = System.currentTimeMillis()
    // Both bounds are inclusive, with the dates read as epoch milliseconds.
    return startDate <= now && now <= endDate
}
