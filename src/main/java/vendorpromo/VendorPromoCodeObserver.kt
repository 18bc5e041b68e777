package vendorpromo

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeInfo
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import com.ixdezo.android_avocado.service.vendors.manager.callback.VendorPromoCodeDialogCallback
import com.ixdezo.android_avocado.util.isAttachedToNavHost
import logging.Logger
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice as ManagerVendorDevice

/**
 * Offers the vendor promo code dialog over a screen whose back stack entry is flagged with
 * KEY_NEED_SAMSUNG_BANNER, as the menu screen does. The flag is cleared once the dialog opens.
 */
class VendorPromoCodeObserver(
    private val vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager
) {

    fun observe(fragment: Fragment) {
        if (!fragment.isAttachedToNavHost()) {
            return
        }
        val entry = fragment.findNavController().currentBackStackEntry ?: return
        val bannerNeeded = entry.savedStateHandle.getLiveData<Boolean>(KEY_NEED_SAMSUNG_BANNER)
        bannerNeeded.observe(fragment.viewLifecycleOwner) { needed ->
            if (needed == true) {
                checkVendorPromoCode(fragment, bannerNeeded)
            }
        }
    }

    private fun checkVendorPromoCode(fragment: Fragment, bannerNeeded: MutableLiveData<Boolean>) =
        vendorPromoCodeFirestoreManager.activatePromoCodeIfNeed(object : VendorPromoCodeDialogCallback {
            override fun onPromoCodeDevice(vendorPromoCodeDevice: ManagerVendorDevice) {
                // An unavailable device leaves the flag set, so the check runs again on the next
                // emission.
                if (vendorPromoCodeDevice !is ManagerVendorDevice.UnavailablePromoCodeDevice) {
                    openVendorPromoDialog(fragment, vendorPromoCodeDevice)
                    bannerNeeded.value = false
                }
            }
        })

    private fun openVendorPromoDialog(fragment: Fragment, vendorPromoCodeDevice: ManagerVendorDevice) {
        // The banner's models name the vendor the same way as the manager's device.
        val vendor = vendorPromoCodeDevice::class.simpleName.orEmpty()
        runCatching {
            fragment.findNavController().navigate(
                R.id.vendorPromoCodeBannerDialog,
                VendorPromoCodeBannerDialog.createArguments(
                    VendorPromoCodeDevice.forManufacturer(vendor),
                    VendorPromoCodeInfo.forManufacturer(vendor, false).info,
                    true
                )
            )
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    companion object {
        private const val KEY_NEED_SAMSUNG_BANNER = "KEY_NEED_SAMSUNG_BANNER"
    }
}
