/*
 * Opens a vendor promo code banner dialog on a bound fragment when promo code updates arrive. bind
 * must be called first: it stores the fragment and registers this observer on its lifecycle. On
 * each start it listens for a Boolean fragment result. A true result makes onPromoCodeUpdate the
 * manager's listener, and each update with an available device then navigates to the dialog.
 */
package promo.banner

import logging.Logger
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.observeFragmentResult
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog
import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener
import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice

class VendorPromoCodeHoster(private val vendorPromoCodeFirestoreManager: VendorManagerListener) : DefaultLifecycleObserver {

    /**
     * Null until bind; read only through requireFragment, which throws when it is unset.
     */
    private var fragment: Fragment? = null

    fun bind(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(this)
    }

    private fun requireFragment(): Fragment =
        fragment ?: throw IllegalStateException("Fragment must be bound before using VendorPromoCodeHoster")

    private fun observePromoCodes() {
        vendorPromoCodeFirestoreManager.setVendorListener(::onPromoCodeUpdate)
    }

    private fun onPromoCodeUpdate(vendorDevice: VendorPromoCodeDevice, promoCodeInfo: PromoCodeInfo) {
        Logger.d("observeVendorPromoCodeBanner: $vendorDevice, $promoCodeInfo")
        // Unavailable devices open no dialog; they are only logged above.
        if (vendorDevice is VendorPromoCodeDevice.UnavailablePromoCodeDevice) return
        navigateTo(vendorDevice, promoCodeInfo)
    }

    private fun navigateTo(device: VendorPromoCodeDevice, info: PromoCodeInfo) {
        // Any failure, including an unbound fragment or a missing nav controller, is caught and
        // logged below instead of thrown.
        val runCatching =
            runCatching {
                requireFragment().findNavController()
                    .navigate(
                        R.id.action_global_Vendor_Promocode,
                        VendorPromoCodeBannerDialog.getArgs(
                            device,
                            info,
                            true
                        )
                    )
            }
        if (runCatching.isFailure) Logger.w("Navigation cannot be performed due to ${runCatching.exceptionOrNull()}")
    }

    /**
     * Runs on every start, so the result listener is registered again each time the fragment
     * restarts.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Promo code updates are observed only once a check is requested under this key
        observeFragmentResult(
            requireFragment(),
            "KEY_NEED_CHECK_VENDOR_PROMOCODE_BANNER",
            true,
            ::onNeedCheckResult
        )
    }

    /**
     * A false result leaves the manager's listener untouched.
     */
    private fun onNeedCheckResult(needCheck: Boolean) {
        if (needCheck) observePromoCodes()
    }
}
