/*
 * Holds a piece of text with an optional alignment value and makes it Parcelable. Equality,
 * hashing and toString all use both fields, so two instances match only when text and alignment
 * both match.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class AlignmentText(
    val text: CharSequence,
    val alignment: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentText) return false

        if (text != other.text) return false
        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null alignment adds 0, so equal instances without alignment also hash alike.
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlignmentText(text=$text, alignment=$alignment)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, dest, flags)
        // Alignment is written as a presence flag and then the value: null writes 0, and alignment
        // 5 writes 1 and then 5. The reader must take the fields in exactly this order.
        if (alignment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alignment)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AlignmentText> = object : Parcelable.Creator<AlignmentText> {
            override fun createFromParcel(parcel: Parcel): AlignmentText {
                // Arguments are evaluated left to right, so the text is read before the flag,
                // which matches the order in writeToParcel.
                return AlignmentText(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AlignmentText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
