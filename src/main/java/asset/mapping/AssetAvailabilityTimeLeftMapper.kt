/*
 * Turns a payment label into availability text. TVOD labels get a time-left phrase built from the
 * label's remaining milliseconds, EST labels get a fixed resource string, and every other product
 * type maps to null.
 */
package asset.mapping

import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android_avocado.R
import java.util.concurrent.TimeUnit
import tv.oneplusone.core.model.purchase.ProductType

class AssetAvailabilityTimeLeftMapper(
    private val resourcesProvider: ResourceProvider
) : Mapper2<PaymentLabel, String?> {

    /**
     * Only the TVOD branch reads timeLeft; the EST text is the same for every label.
     */
    override fun mapSingle(source: PaymentLabel): String? {
        return when (source.type) {
            ProductType.TVOD -> formatTimeLeft(source)
            ProductType.EST -> resourcesProvider.getStringOrEmpty(R.string.dm_label_ast_available)
            else -> null
        }
    }

    private fun formatTimeLeft(source: PaymentLabel): String {
        val timeLeftMillis = source.timeLeft
        return StringBuilder().apply {
            // Whole days are truncated, and the count shown is one higher: 216,000,000 ms (2.5
            // days) gives toDays 2 and the plural for 3. Zero days falls through to the hour
            // check.
            val daysLeft = TimeUnit.MILLISECONDS.toDays(timeLeftMillis).takeIf { it > 0 }
            if (daysLeft != null) {
                append(resourcesProvider.getQuantityString(R.plurals.device_subscription, (daysLeft + 1).toInt(), daysLeft + 1))
                return@apply
            }

            // This is reached only below one day, so hours here are at most 23, again shown plus
            // one: 5h10m shows 6 hours.
            val hoursLeft = TimeUnit.MILLISECONDS.toHours(timeLeftMillis).takeIf { it in 1..24 }
            if (hoursLeft != null) {
                append(resourcesProvider.getQuantityString(R.plurals.device_subscription_hours, (hoursLeft + 1).toInt(), hoursLeft + 1))
                return@apply
            }

            // Under one hour, minutes 1..59 are shown as they are, without the extra one. Under
            // one minute, or with a negative timeLeft, nothing is appended and the result is an
            // empty string.
            val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeftMillis).takeIf { it in 1..60 }
            if (minutesLeft != null) {
                append(resourcesProvider.getQuantityString(R.plurals.device_subscription_minutes, minutesLeft.toInt(), minutesLeft))
            }
        }.toString()
    }
}
