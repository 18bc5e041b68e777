/*
 * Pairs a time unit with an amount and parcels them by writing the unit's own contents directly,
 * followed by the amount as a long.
 */
package com.ixdezo.android.core.objects

import android.os.Parcel
import android.os.Parcelable

data class PopcornTimePeriod(
    val timeUnit: PopcornTimeUnit,
    val amount: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        timeUnit.writeToParcel(dest, flags)
        dest.writeLong(amount)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<PopcornTimePeriod> {
        /**
         * The unit is read through its creator rather than readParcelable, because it was written
         * with no class name or null marker. It has to be read before the long to match the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel) =
            PopcornTimePeriod(PopcornTimeUnit.CREATOR.createFromParcel(parcel), parcel.readLong())

        override fun newArray(size: Int) = arrayOfNulls<PopcornTimePeriod>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopcornTimePeriod> = ParcelCreator()
    }
}
