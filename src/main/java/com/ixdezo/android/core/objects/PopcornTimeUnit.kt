/*
 * Wraps a TimeUnit enum constant and parcels it by its name. Reordering the constants keeps
 * parceled data readable, but renaming one does not.
 */
package com.ixdezo.android.core.objects

import android.os.Parcel
import android.os.Parcelable

data class PopcornTimeUnit(
    val unit: TimeUnit
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit.name)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<PopcornTimeUnit> {
        /**
         * valueOf throws IllegalArgumentException for a name that is not a current constant, and
         * the !! throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel) = PopcornTimeUnit(TimeUnit.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<PopcornTimeUnit>(size)
    }

    companion object {

        private val UNIT_VALUES = TimeUnit.entries.toTypedArray()

        @JvmField
        val CREATOR: Parcelable.Creator<PopcornTimeUnit> = ParcelCreator()
    }

    enum class TimeUnit {
        SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR
    }
}
