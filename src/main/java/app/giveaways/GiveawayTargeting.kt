/*
 * Decides whether a giveaway applies to a subscriber and whether it is running now. The audience
 * check and the time-window check are separate, and neither uses the other's result.
 */
package app.giveaways

import app.giveaway.domain.Giveaway
import tv.oneplusone.giveaways.domain.model.TargetType

object GiveawayTargeting {
    fun isVisibleTo(giveaway: Giveaway, subscriberId: String): Boolean {
        return when (giveaway.targetType) {
            TargetType.ALL -> true
            // A custom giveaway is visible only to subscribers whose id is listed in its audience.
            TargetType.CUSTOM -> subscriberId in giveaway.targetAudience
        }
    }

    fun isActive(giveaway: Giveaway): Boolean {
        val now = System.currentTimeMillis()
        // Both ends of the window are inclusive and are compared with the system clock in epoch
        // milliseconds.
        return giveaway.startDate <= now && now <= giveaway.endDate
    }
}
