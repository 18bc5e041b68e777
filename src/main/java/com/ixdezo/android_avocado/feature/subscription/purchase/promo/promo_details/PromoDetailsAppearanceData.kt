/*
 * Carries the button colors for a promo details screen and writes itself to a Parcel as plain
 * ints, in the order that AppearanceDataCreator reads them back.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable

data class PromoDetailsAppearanceData(
    val mainButtonTextColor: Int,
    val mainButtonBackgroundTintColor: Int,
    val secondButtonTextColor: Int? = null,
    val secondButtonBackgroundTintColor: Int? = null,
) : Parcelable {

    // Nullable colors are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mainButtonTextColor)
        dest.writeInt(mainButtonBackgroundTintColor)
        // For example, a null text color and a background tint of 5 produce the ints mainText,
        // mainBackground, 0, 1, 5.
        if (secondButtonTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondButtonTextColor)
        }
        if (secondButtonBackgroundTintColor == null) {
            dest.writeInt(0)
            // Returning here skips the value, so a null tint takes only one int in the Parcel.
            return
        }
        dest.writeInt(1)
        dest.writeInt(secondButtonBackgroundTintColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoDetailsAppearanceData> = AppearanceDataCreator()
    }

    class AppearanceDataCreator : Parcelable.Creator<PromoDetailsAppearanceData> {
        override fun createFromParcel(parcel: Parcel): PromoDetailsAppearanceData {
            return PromoDetailsAppearanceData(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<PromoDetailsAppearanceData?> {
            return arrayOfNulls(size)
        }
    }
}
