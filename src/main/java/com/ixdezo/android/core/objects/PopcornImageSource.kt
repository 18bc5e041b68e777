/*
 * Describes an image as a URL, a color resource or a hex string. It is parceled as a string, a
 * presence-flagged int and a string, in that order, and ParcelCreator reads them back in the same
 * order. The factories fill the unused fields with empty strings and null.
 */
package com.ixdezo.android.core.objects

import android.os.Parcel
import android.os.Parcelable

class PopcornImageSource(
    val url: String,
    val colorRes: Int?,
    val hexCode: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopcornImageSource> = ParcelCreator()

        fun ofUrl(url: String) = PopcornImageSource(url, null, "")

        fun ofColor(color: Int) = PopcornImageSource("", color, "")
    }

    class ParcelCreator : Parcelable.Creator<PopcornImageSource> {
        /**
         * Reading mirrors writeToParcel. A flag of 0 means no color, and no further int is
         * consumed; any other flag is followed by the color value, so ofUrl("x") travels as "x",
         * 0, "".
         */
        override fun createFromParcel(parcel: Parcel) = PopcornImageSource(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PopcornImageSource>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            // Presence flag first, then the value itself
            val colorWritten = colorRes?.also { writeInt(1) } ?: 0
            writeInt(colorWritten)
            writeString(hexCode)
        }
    }

    override fun describeContents(): Int = 0
}
