/*
 * Holds either no subscription or one with its PackageDetailsState, so callers must match both
 * cases.
 */
package subscription.screen

import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.PackageDetailsState

sealed interface SubscriptionState {

    data object Absent: SubscriptionState

    data class Present(val details: PackageDetailsState) : SubscriptionState
}
