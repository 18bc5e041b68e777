/*
 * Receives the vendor promo device variant chosen for the current device.
 */
package com.ixdezo.android_avocado.service.vendors.manager.callback

import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice

interface VendorPromoCodeDialogCallback {
    fun onPromoCodeDevice(vendorPromoCodeDevice: VendorPromoCodeDevice)
}
