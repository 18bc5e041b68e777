/*
 * Builds the bottom bar state for package details from a balance string and an optional package
 * state; a null state gives a default PackageDetailsBottomBarUi.
 */
package app.subscription2

import bottombar.PackageDetailsBottomBarUi
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels

fun toBalanceState(
    balance: String,
    state: PackageDetailsModels.PackageDetailsState?,
): PackageDetailsBottomBarUi {
    return state?.let { state ->
        val isAvailable = state.orderStatus == Order.Status.AVAILABLE
        PackageDetailsBottomBarUi(
            balance = balance,
            showBalance = state.isBalanceHidden.not(),
            actionName = if (state.paymentSystem == PaymentSystem.UPA && isAvailable) null
            else state.actionName,
            availabilityStatus = state.availabilityStatus,
            deleteAllowed = isAvailable,
        )
    } ?: PackageDetailsBottomBarUi()
}
