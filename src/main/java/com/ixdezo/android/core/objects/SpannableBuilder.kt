/*
 * A SpannableStringBuilder that can be passed as a Parcelable, although parceling carries no
 * content: writeToParcel writes one int, and the creator consumes it and returns an empty builder.
 * appendSpans adds text and attaches the given spans over just that new text.
 */
package com.ixdezo.android.core.objects

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

class SpannableBuilder : SpannableStringBuilder(), Parcelable {

    class ParcelCreator : Parcelable.Creator<SpannableBuilder> {
        /**
         * The int is read only to keep the parcel position in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SpannableBuilder().also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<SpannableBuilder>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SpannableBuilder> = ParcelCreator()
    }

    // Only a marker is written; text and spans are not parceled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override val length: Int
        get() = super.length

    override fun get(index: Int): Char = super.get(index)

    fun appendSpans(text: Any, vararg spans: Any): SpannableBuilder {
        // Spans cover the range from the old length to the new one. Appending "cd" to "ab" gives
        // start 2 and end 4, and empty text gives start equal to end. Returning this allows
        // chained calls.
        val start = length
        append(text.toString())
        val end = length
        for (span in spans) {
            setSpan(span, start, end, 0)
        }
        return this
    }

}
