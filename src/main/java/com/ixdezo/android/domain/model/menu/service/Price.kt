package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable

/**
 * An amount in whole currency units and its currency code. EMPTY (amount -1) stands for no
 * price.
 */
data class Price(
    val amount: Int,
    val currency: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val EMPTY = Price(-1, "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel) = Price(parcel.readInt(), parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<Price>(size)
        }
    }
}
