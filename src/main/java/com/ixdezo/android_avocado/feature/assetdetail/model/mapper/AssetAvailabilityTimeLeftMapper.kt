/*
 * Builds the availability caption shown for a purchased asset from its payment label. TVOD labels
 * get a countdown of the time left, in days, hours or minutes. EST labels get one fixed resource
 * string. Every other product type gives null.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.PaymentLabel
import tv.oneplusone.core.model.purchase.ProductType
import java.util.concurrent.TimeUnit

class AssetAvailabilityTimeLeftMapper(private val resourcesProvider: ResourcesProvider) :
    Mapper<PaymentLabel, String?> {

    /**
     * A TVOD label can still produce an empty string, when less than one whole minute is left or
     * timeLeft is negative.
     */
    override fun mapSingle(source: PaymentLabel): String? = when (source.type) {
        ProductType.TVOD -> formatTimeLeft(source)
        ProductType.EST -> resourcesProvider.getStringOrEmpty(R.string.asset_state_est)
        else -> null
    }

    // Days and hours are shown rounded up, minutes as they are
    private fun formatTimeLeft(paymentLabel: PaymentLabel): String {
        val timeLeft = paymentLabel.timeLeft
        return buildString {
            val days = TimeUnit.MILLISECONDS.toDays(timeLeft)
            when {
                // toDays truncates and one is then added, even on an exact boundary: 36 hours
                // gives 1 and shows 2, while 48 hours gives 2 and shows 3.
                days > 0 -> append(
                    resourcesProvider.getQuantityString2(
                        R.plurals.asset_available_for_days,
                        (days + 1).toInt(),
                        days + 1
                    )
                )

                // This branch is reached only when days is 0, so hours here runs from 1 to 23. For
                // example, 5 h 30 min truncates to 5 and shows 6.
                TimeUnit.MILLISECONDS.toHours(timeLeft) in 1..24 -> {
                    val hours = TimeUnit.MILLISECONDS.toHours(timeLeft)
                    append(
                        resourcesProvider.getQuantityString2(
                            R.plurals.asset_available_for_hours,
                            (hours + 1).toInt(),
                            hours + 1
                        )
                    )
                }

                else -> {
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                    // With hours at 0, minutes can only be 0 to 59. At 0 nothing is appended.
                    if (minutes in 1..60) {
                        append(
                            resourcesProvider.getQuantityString2(
                                R.plurals.asset_available_for_minutes,
                                minutes.toInt(),
                                minutes
                            )
                        )
                    }
                }
            }
        }
    }
}
