/*
 * Sealed set of navigation action events for the promotion carousel; a swipe carries its
 * direction, the position and the promoted element.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.ralteNex.PromoElement

sealed class PromoAction : ActionEvent {
    data class UserSwiped(val left: Boolean, val currentPos: Int, val promoElement: PromoElement) : PromoAction()
}
