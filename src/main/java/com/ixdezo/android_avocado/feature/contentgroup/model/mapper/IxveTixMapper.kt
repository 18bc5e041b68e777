/*
 * Base for the preview mappers: gives subclasses a null-to-empty string helper and one shared rule
 * that turns a purchase flag, sign-in state and anonymous-access switch into a purchase state.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model.mapper

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix

abstract class IxveTixMapper<F : Asset, T : IxveTix> {

    protected fun emptyIfNull(value: String?): String = value.orEmpty()

    /**
     * Signed-in users get AVAILABLE, BLOCKED or UNKNOWN for true, false or null; signed-out users
     * get AVAILABLE only with anonymous access and a true flag, otherwise UNKNOWN.
     */
    fun mapState(
        isPurchased: Boolean?,
        isAuth: Boolean,
        isAnonymousAccess: Boolean = false
    ): IxveTix.PurchaseState = if (isAuth) {
        when (isPurchased) {
            true -> IxveTix.PurchaseState.AVAILABLE
            false -> IxveTix.PurchaseState.BLOCKED
            null -> IxveTix.PurchaseState.UNKNOWN
        }
    } else {
        if (isAnonymousAccess) {
            if (isPurchased == true) IxveTix.PurchaseState.AVAILABLE else IxveTix.PurchaseState.UNKNOWN
        } else {
            IxveTix.PurchaseState.UNKNOWN
        }
    }
}
