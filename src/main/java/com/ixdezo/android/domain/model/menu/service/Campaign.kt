package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable

/**
 * A promotion of a package: its price, the text of the offer price, the mini-card text, the banner
 * image and the details of the promotion.
 */
data class Campaign(
    val id: String,
    val price: Price,
    val destinationPrice: String?,
    val miniCardOfferText: String?,
    val bannerUrl: String?,
    val promoDetails: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        price.writeToParcel(dest, flags)
        dest.writeString(destinationPrice)
        dest.writeString(miniCardOfferText)
        dest.writeString(bannerUrl)
        dest.writeString(promoDetails)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel) = Campaign(
                parcel.readString().orEmpty(),
                Price.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Campaign>(size)
        }
    }
}
