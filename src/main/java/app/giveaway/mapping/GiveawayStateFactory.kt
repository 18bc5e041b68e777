/*
 * Picks the giveaway button from the active flag, the join status and whether the current
 * wall-clock time is inside the start–end window. Joined and ended labels come from string
 * resources, and the join button uses the caller's text.
 */
package app.giveaway.mapping

import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.R
import giveaway.ui.GiveawayButton

fun createState(
    startTime: Long,
    endTime: Long,
    isActive: Boolean,
    ctaButtonText: String,
    resourcesProvider: ResourceProvider,
    isJoined: Boolean
): GiveawayButton {
    val nowMillis = System.currentTimeMillis()
    return when {
        // Both ends of the window are inclusive, so at nowMillis == endTime the giveaway can still
        // be joined.
        isActive && !isJoined && startTime <= nowMillis && nowMillis <= endTime -> GiveawayButton.JoinGiveawayButton(ctaButtonText)
        isActive && isJoined && startTime <= nowMillis && nowMillis <= endTime -> GiveawayButton.AlreadyParticipateButton(
            resourcesProvider.getStringOrEmpty(
                R.string.ALREADY_PARTICIPATE))
        // An active giveaway past its end fails all three checks and falls to NoneButton with
        // empty text. An inactive giveaway still inside its window does the same.
        !isActive && nowMillis > endTime -> GiveawayButton.GiveawayEndedButton(
            resourcesProvider.getStringOrEmpty(R.string.GIVEAWAY_ENDED))
        else -> GiveawayButton.NoneButton("")

    }
}
