package dialog

import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice

/**
 * Tells the caller which vendor's promo code to show, with the code's offer.
 */
fun interface VendorPromoCodeDialogCallback {
    fun showPromoCode(vendorDevice: VendorPromoCodeDevice, promoCodeInfo: PromoCodeInfo)
}
