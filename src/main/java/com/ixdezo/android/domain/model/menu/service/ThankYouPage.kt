/*
 * Describes the page shown after a purchase and lets it travel in a Parcel. writeToParcel and
 * createFromParcel handle the four strings in the same order, so a change to one must also be made
 * in the other.
 */
package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable

/**
 * The page shown after a purchase: headline, description, the text under the button and the
 * button's own text.
 */
data class ThankYouPage(
    val headline: String,
    val description: String,
    val textUnderButton: String,
    val buttonText: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headline)
        dest.writeString(description)
        dest.writeString(textUnderButton)
        dest.writeString(buttonText)
    }

    companion object {
        /**
         * EMPTY leaves all four texts empty; buttonText is empty through its default value.
         */
        @JvmField
        val EMPTY = ThankYouPage("", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThankYouPage> {
            // A null string read back becomes an empty one, so every field stays non-null.
            override fun createFromParcel(parcel: Parcel) = ThankYouPage(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<ThankYouPage>(size)
        }
    }
}
