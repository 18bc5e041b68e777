/*
 * Holds a text with an optional limit. It is parceled as the text, a presence flag and, only when
 * the limit is set, the limit itself, and the creator reads these back in the same order.
 */
package com.ixdezo.android.core.objects

import android.os.Parcel
import android.os.Parcelable

class PopcornText(
    val text: String = "",
    val limit: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // Presence flag first, then the value itself
            val limitInItem = limit?.also { writeInt(1) }
            writeInt(limitInItem ?: 0)
        }
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<PopcornText> {
        /**
         * A null limit is written as a single 0, so only one int is read; a limit of 5 is written
         * as 1, 5 and read back as two ints.
         */
        override fun createFromParcel(parcel: Parcel) = PopcornText(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PopcornText>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopcornText> = ParcelCreator()
    }
}
