/*
 * Maps a package-details state to the top-bar UI model. The status picks a bulleted subtitle and a
 * color, and the price goes through a format resource only for the KS payment system.
 */
package app.subscription.ui

import app.resources2.ResourceProvider
import app.theme.ColorPalette
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.PackageDetailsState

fun PackageDetailsState.toSubscriptionItem(resourcesProvider: ResourceProvider): PackageDetailsTopBarUi {
    // A purchased package shows the next-payment text when recurring and the active text
    // otherwise; other non-expired statuses get no subtitle.
    val subtitle: String? = when (status) {
        Order.Status.PURCHASED -> {
            "• " + resourcesProvider.getStringOrEmpty(
                if (isRecurring) R.string.ui_next_payment else R.string.ui_active
            )
        }
        Order.Status.EXPIRED -> {
            "• " + resourcesProvider.getStringOrEmpty(R.string.ui_expired)
        }
        else -> null
    }
    // Every status except expired uses the primary color, including those with no subtitle.
    val subtitleColor = if (status == Order.Status.EXPIRED) {
        ColorPalette.errorColor
    } else {
        ColorPalette.primaryColor
    }
    val formattedPrice = if (paymentSystem == PaymentSystem.KS_PAYMENT_SYSTEM) {
        resourcesProvider.getFormattedString(R.string.ui_price, price)
    } else {
        price
    }
    return PackageDetailsTopBarUi(
        title = title,
        price = formattedPrice,
        currency = currency,
        status = subtitleColor,
        subtitle = subtitle,
        date = extraInfo,
    )
}
