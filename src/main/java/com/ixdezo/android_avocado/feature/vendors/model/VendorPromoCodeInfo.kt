/*
 * Maps a device manufacturer name to one of a fixed set of parcelable singletons, each carrying a
 * PromoCodeInfo with an amount, a time unit and a label. forManufacturer lowercases its input with
 * Locale.ROOT and compares it against lowercase keys, so matching ignores case, and any unknown
 * name yields UnavailablePromoCodeDevice.
 */
package com.ixdezo.android_avocado.feature.vendors.model

import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornTimeUnit
import kotlinx.parcelize.Parcelize
import java.util.Locale

sealed class VendorPromoCodeInfo(
    val info: PromoCodeInfo = PromoCodeInfo(0, PopcornTimeUnit.TimeUnit.DAY, "")
) : Parcelable {

    @Parcelize
    object UnavailablePromoCodeDevice : VendorPromoCodeInfo()

    @Parcelize
    object Oppo : VendorPromoCodeInfo(info = PromoCodeInfo(6, PopcornTimeUnit.TimeUnit.MONTH, "OPPO"))

    @Parcelize
    object SamsungPreInstall :
        VendorPromoCodeInfo(info = PromoCodeInfo(14, PopcornTimeUnit.TimeUnit.DAY, "Samsung"))

    @Parcelize
    object SamsungByModel :
        VendorPromoCodeInfo(info = PromoCodeInfo(180, PopcornTimeUnit.TimeUnit.DAY, "Samsung"))

    companion object {
        fun forManufacturer(manufacturer: String, isPreInstall: Boolean): VendorPromoCodeInfo {
            return when (manufacturer.lowercase(Locale.ROOT)) {
                "samsung".lowercase(Locale.ROOT) -> {
                    // The same manufacturer gives a 14-day code when pre-installed and a 180-day
                    // code otherwise.
                    if (isPreInstall) SamsungPreInstall else SamsungByModel
                }

                // This key is derived from the object's class name, so renaming Oppo changes which
                // manufacturer string matches.
                Oppo::class.simpleName.toString().lowercase(Locale.ROOT) -> Oppo
                else -> UnavailablePromoCodeDevice
            }
        }
    }
}
