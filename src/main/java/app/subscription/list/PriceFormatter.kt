/*
 * Builds a subscription price label from a Price's currency code and the name of a duration unit.
 * It fills the subscription_card_price string with a currency symbol and a localized unit word.
 */
package app.subscription.list

import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android_avocado.R
import java.util.Currency
import java.util.Locale

class PriceFormatter(private val resourcesProvider: ResourceProvider) {

    /**
     * Currency.getInstance throws IllegalArgumentException for an unknown ISO code. The symbol is
     * lowercased with the default locale and has its dots removed.
     */
    private fun getCurrencySymbolByCode(currency: String) = Currency.getInstance(currency).symbol.lowercase(Locale.getDefault()).replace(".", "")

    private fun getDurationUnitStringRes(unit: DurationUnit) =
        when (unit) {
            DurationUnit.MINUTES -> R.string.plural_min
            DurationUnit.HOURS -> R.string.duration_unit_hour
            DurationUnit.DAYS -> R.string.duration_unit_day
            DurationUnit.WEEKS -> R.string.duration_unit_week
            DurationUnit.MONTHS -> R.string.plural_month
            DurationUnit.YEARS -> R.string.duration_unit_year
            DurationUnit.UNDEFINE -> R.string.duration_unit_unlimited
        }

    fun getCurrencySymbol(price: Price) = getCurrencySymbolByCode(price.currency)

    fun formatPrice(price: Price, durationUnit: String): String {
        // valueOf runs outside runCatching. A name that matches no DurationUnit constant throws
        // IllegalArgumentException to the caller instead of producing an empty string.
        val durationUnitStringRes = getDurationUnitStringRes(DurationUnit.valueOf(durationUnit))
        // Any exception while resolving the symbol or the strings gives an empty label.
        return runCatching {
            val currencySymbol = getCurrencySymbolByCode(price.currency)
            val durationUnit = resourcesProvider.getStringOrEmpty(durationUnitStringRes)
            resourcesProvider.getString(R.string.subscription_card_price, currencySymbol, durationUnit)
        }.getOrElse { "" }
    }
}
