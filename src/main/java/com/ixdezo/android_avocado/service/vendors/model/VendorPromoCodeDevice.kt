/*
 * Maps a device manufacturer name to a vendor entry. The entry says whether promo codes are
 * offered and names the collections that hold that vendor's activated devices and available
 * models. forManufacturer matches the name against the vendor objects' class names and falls back
 * to the unavailable entry.
 */
package com.ixdezo.android_avocado.service.vendors.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class VendorPromoCodeDevice(
    val available: Boolean,
    val activatedDevicesCollection: String?,
    val availableModelCollection: String?
) : Parcelable {

    @Keep
    @Parcelize
    object TestVendor : VendorPromoCodeDevice(
        available = true,
        activatedDevicesCollection = "popopActivatedDevices",
        availableModelCollection = "popopAvailableModels"
    )

    /**
     * This is the only entry with available set to false and null collection names, and
     * forManufacturer returns it for any unmatched name.
     */
    @Keep
    @Parcelize
    object UnavailablePromoCodeDevice : VendorPromoCodeDevice(
        available = false,
        activatedDevicesCollection = null,
        availableModelCollection = null
    )

    @Keep
    @Parcelize
    object Xiaomi : VendorPromoCodeDevice(
        available = true,
        activatedDevicesCollection = "xiaomiActivatedDevices",
        availableModelCollection = "xiaomiAvailableModels"
    )

    @Keep
    @Parcelize
    object ZTE : VendorPromoCodeDevice(
        available = true,
        activatedDevicesCollection = "zteActivatedDevices",
        availableModelCollection = "zteAvailableModels"
    )

    @Keep
    @Parcelize
    object Samsung : VendorPromoCodeDevice(
        available = true,
        activatedDevicesCollection = "samsungActivatedDevices",
        availableModelCollection = "samsungAvailableModels"
    )

    @Keep
    @Parcelize
    object Oppo : VendorPromoCodeDevice(
        available = true,
        activatedDevicesCollection = "oppoActivatedDevices",
        availableModelCollection = "oppoAvailableModels"
    )

    companion object {
        /** Matches the manufacturer name case-insensitively against the vendor class names. */
        fun forManufacturer(manufacturer: String): VendorPromoCodeDevice {
            // Both sides go through Kotlin's locale-independent lowercase(), so a name that
            // differs from an object's name only in letter case selects that object; for example,
            // an all-caps spelling lowercases to the same string and matches.
            return when {
                manufacturer.lowercase() == Samsung::class.simpleName?.lowercase() -> Samsung
                manufacturer.lowercase() == ZTE::class.simpleName.toString().lowercase() -> ZTE
                manufacturer.lowercase() == Xiaomi::class.simpleName.toString().lowercase() -> Xiaomi
                manufacturer.lowercase() == Oppo::class.simpleName.toString().lowercase() -> Oppo
                else -> UnavailablePromoCodeDevice
            }
        }
    }
}
