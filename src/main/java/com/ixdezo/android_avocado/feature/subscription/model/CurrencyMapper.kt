/*
 * Turns a Price and a duration-unit name into display text for prices. The text uses a lowercased,
 * dot-free currency symbol and a short unit label from string resources.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Price
import java.util.Currency
import java.util.Locale

class CurrencyMapper(private val resourcesProvider: ResourcesProvider) {
    private fun formatCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        // Currency.getInstance throws for an unknown code. Here that exception reaches callers of
        // getPriceCurrencySymbol, since nothing catches it. The symbol is lowercased in the device
        // locale and its dots are removed, so "A.B" becomes "ab".
        return currency.symbol.lowercase(Locale.getDefault()).replace(".", "")
    }

    fun getPriceCurrencySymbol(price: Price): String {
        return formatCurrencySymbol(price.currency)
    }

    private fun getDurationShortLabelRes(timeUnit: DurationUnit): Int {
        return when (timeUnit) {
            DurationUnit.MINUTES -> R.string.minutes_short
            DurationUnit.HOURS -> R.string.hours_short
            DurationUnit.DAYS -> R.string.days_short
            DurationUnit.WEEKS -> R.string.weeks_short
            DurationUnit.MONTHS -> R.string.months_short
            DurationUnit.YEARS -> R.string.years_short
            DurationUnit.UNDEFINE -> R.string.undefine
        }
    }

    fun formatPricePerTime(price: Price, durationUnit: String): String {
        // valueOf runs before the try. A durationUnit that is not exactly a DurationUnit constant
        // name therefore throws IllegalArgumentException instead of returning an empty string.
        val durationLabelRes = getDurationShortLabelRes(DurationUnit.valueOf(durationUnit))
        // Formatting failures fall back to an empty string
        return try {
            resourcesProvider.getString2(
                R.string.price_per_time,
                formatCurrencySymbol(price.currency),
                resourcesProvider.getStringOrEmpty(durationLabelRes)
            )
        } catch (throwable: Throwable) {
            ""
        }
    }
}
