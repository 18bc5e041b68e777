/*
 * Navigation events for promos, each naming a destination id plus its payload.
 */
package ui.effect

import androidx.annotation.IdRes
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * The private constructor limits subclasses to this class; each one overrides destinationId and
 * passes that same value up to the base constructor.
 */
sealed class PromoEffect private constructor(@param:IdRes open val destinationId: Int) : ActionEvent {
    data class ToPromoDetails(
        @param:IdRes override val destinationId: Int,
        val productId: String,
        val promoData: PromoData
    ) : PromoEffect(destinationId)

    data class ToSuperPowerNoGrace(
        @param:IdRes override val destinationId: Int,
        val thankYouPageData: PromoThankYouPageData
    ) : PromoEffect(destinationId)
}
