/*
 * Holds an offset and a limit as a parcelable pair.
 */
package com.ixdezo.tv.util.pagination

import android.os.Parcel
import android.os.Parcelable

data class PaginationRange(private val offset: Int, private val limit: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(offset)
        dest.writeInt(limit)
    }

    companion object CREATOR : Parcelable.Creator<PaginationRange> {
        /**
         * Arguments are evaluated left to right, so the first Int read becomes offset and the
         * second becomes limit, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): PaginationRange {
            return PaginationRange(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PaginationRange?> {
            return arrayOfNulls(size)
        }
    }
}
