/*
 * Models the forms a bottom text can take: a support phone, a plain text button, or a link button
 * with text, a link and an optional label. Each variant is Parcelable on its own. It writes its
 * strings in declaration order and reads them back in that same order through its own CREATOR. The
 * sealed parent writes nothing itself, so each variant's CREATOR decides what gets rebuilt.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcel
import android.os.Parcelable

sealed class BottomTextType : Parcelable {
    class Phone(val supportPhone: String) : BottomTextType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(supportPhone)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel): Phone {
                    // supportPhone is non-null when written, so the non-null assertion holds for
                    // parcels produced by writeToParcel.
                    return Phone(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class TextButton(val text: String) : BottomTextType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TextButton> = object : Parcelable.Creator<TextButton> {
                override fun createFromParcel(parcel: Parcel): TextButton {
                    // The text is non-null on write, so the assertion matches what writeToParcel
                    // produced.
                    return TextButton(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TextButton?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class LinkButton(val text: String, val link: String, val label: String?) : BottomTextType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(link)
            // label may be null, and writeString records that null, so the reader takes it back
            // without an assertion.
            dest.writeString(label)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<LinkButton> = object : Parcelable.Creator<LinkButton> {
                override fun createFromParcel(parcel: Parcel): LinkButton {
                    // Reads text, link and label in the order they were written; only the first
                    // two are asserted non-null.
                    return LinkButton(parcel.readString()!!, parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<LinkButton?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
