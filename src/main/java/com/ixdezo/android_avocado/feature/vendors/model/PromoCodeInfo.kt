/*
 * Carries a promo code's duration, time unit and vendor name between Android components as a
 * Parcelable. Equality and hashing both use all three fields, so two instances with the same
 * values compare equal. writeToParcel and the CREATOR must stay in step, because fields are read
 * back in the exact order they were written.
 */
package com.ixdezo.android_avocado.feature.vendors.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornTimeUnit

class PromoCodeInfo(
    val duration: Int,
    val timeUnit: PopcornTimeUnit.TimeUnit,
    val vendorName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeInfo) return false

        if (duration != other.duration) return false
        if (timeUnit != other.timeUnit) return false
        if (vendorName != other.vendorName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration
        // Combines fields with the multiplier 31, so equal objects under equals always hash alike.
        result = 31 * result + timeUnit.hashCode()
        result = 31 * result + vendorName.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoCodeInfo(duration=$duration, timeUnit=$timeUnit, vendorName=$vendorName)"
    }

    /**
     * The time unit is written by its enum name, so the reader needs a constant with exactly that
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeString(timeUnit.name)
        dest.writeString(vendorName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeInfo> = PromoCodeInfoCreator()
    }

    class PromoCodeInfoCreator : Parcelable.Creator<PromoCodeInfo> {
        override fun createFromParcel(parcel: Parcel): PromoCodeInfo {
            // Reads duration, unit name and vendor name in write order; valueOf throws
            // IllegalArgumentException for an unknown name.
            return PromoCodeInfo(
                parcel.readInt(),
                PopcornTimeUnit.TimeUnit.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoCodeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
