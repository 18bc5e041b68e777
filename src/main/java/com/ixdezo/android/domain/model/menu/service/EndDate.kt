/*
 * Sends a subscription's end through a Parcel by hand. writeToParcel and CREATOR must keep the
 * same field order: the flag first, then the time.
 */
package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable

/**
 * When a subscription ends (epoch milliseconds) and whether it renews itself then.
 */
data class EndDate(
    val isRecurring: Boolean,
    val time: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no Boolean write here, so the flag goes as 1 or 0, and createFromParcel
        // reads any non-zero value as true.
        dest.writeInt(if (isRecurring) 1 else 0)
        dest.writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EndDate> {
            override fun createFromParcel(parcel: Parcel) = EndDate(parcel.readInt() != 0, parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<EndDate>(size)
        }
    }
}
