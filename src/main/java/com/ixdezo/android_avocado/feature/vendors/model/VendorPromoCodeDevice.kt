/*
 * Models the fixed set of promo-code phone vendors as parcelable singleton objects, each with an
 * availability flag, a vendor name and a pre-install flag. Collection names are built by
 * lowercasing the vendor name and appending a suffix, and forManufacturer maps a manufacturer
 * string to one of these objects.
 */
package com.ixdezo.android_avocado.feature.vendors.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Keep
sealed class VendorPromoCodeDevice(
    val available: Boolean,
    val vendorName: String,
    var preInstallSupport: Boolean = false
) : Parcelable {

    /**
     * For Samsung this yields "samsungAvailableModels".
     */
    fun availableModelCollection(): String {
        return vendorName.lowercase(Locale.ROOT) + COLLECTION_AVAILABLE_MODELS
    }

    fun activatedDevicesCollection(): String {
        return vendorName.lowercase(Locale.ROOT) + COLLECTION_ACTIVATED_DEVICES
    }

    companion object {
        const val PRE_INSTALL_ACTIVATED_DEVICES = "preInstallActivatedDevices"
        const val PRE_INSTALL_CAMPAING = "preInstallCampaigns"

        const val COLLECTION_AVAILABLE_MODELS = "AvailableModels"
        const val COLLECTION_ACTIVATED_DEVICES = "ActivatedDevices"

        const val VENDOR_SAMSUNG = "Samsung"
        const val VENDOR_XIAOMI = "Xiaomi"
        const val VENDOR_OPPO = "OPPO"

        // Matches the manufacturer name against the vendor class names, ignoring case.
        fun forManufacturer(manufacturer: String): VendorPromoCodeDevice {
            // Only Samsung and Oppo can match, so any other input, such as "Xiaomi", returns
            // UnavailablePromoCodeDevice.
            return when (manufacturer.lowercase(Locale.ROOT)) {
                Samsung::class.simpleName?.lowercase(Locale.ROOT) -> Samsung
                // The class name "Oppo" lowercases to "oppo", so "OPPO" matches even though
                // vendorName stays uppercase.
                Oppo::class.simpleName.toString().lowercase(Locale.ROOT) -> Oppo
                else -> UnavailablePromoCodeDevice
            }
        }
    }

    @Keep
    @Parcelize
    object Samsung
    : VendorPromoCodeDevice(preInstallSupport = true, vendorName = VENDOR_SAMSUNG, available = true)

    @Keep
    @Parcelize
    object TestVendor
    : VendorPromoCodeDevice(preInstallSupport = false, vendorName = "test", available = true)

    @Keep
    @Parcelize
    object Oppo
    : VendorPromoCodeDevice(preInstallSupport = false, vendorName = VENDOR_OPPO, available = true)

    @Keep
    @Parcelize
    object Xiaomi
    : VendorPromoCodeDevice(preInstallSupport = false, vendorName = VENDOR_XIAOMI, available = false)

    /**
     * Fallback object, whose collection names start with "unavailable".
     */
    @Keep
    @Parcelize
    object UnavailablePromoCodeDevice
    : VendorPromoCodeDevice(preInstallSupport = false, vendorName = "unavailable", available = false)
}
