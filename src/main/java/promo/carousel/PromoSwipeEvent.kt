/*
 * Separates carousel page changes made by the user, which carry a direction flag, from automatic
 * ones. Both carry the position and the promo element.
 */
package promo.carousel

import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.core.navigation.ActionEvent

sealed class PromoSwipeEvent : ActionEvent {
    data class UserSwiped(
        val left: Boolean,
        val currentPos: Int,
        val promoElement: PromoElement
    ) : PromoSwipeEvent()

    data class AutoSwipe(val currentPos: Int, val promoElement: PromoElement) : PromoSwipeEvent()
}
