/*
 * Contract for reading a promo code, reporting a promo device to a callback when needed, and
 * marking activation.
 */
package com.ixdezo.android_avocado.service.vendors.manager

import com.ixdezo.android_avocado.service.vendors.manager.callback.VendorPromoCodeDialogCallback

interface VendorPromoCodeFirestoreManager {
    fun getPromoCode(promoCodeCallback: (String?) -> Unit)
    fun activatePromoCodeIfNeed(vendorPromoCodeDialogCallback: VendorPromoCodeDialogCallback)
    fun markDeviceActivated()
}
