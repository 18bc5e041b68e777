/*
 * Carries promo order data as a Parcelable: title, description, FAQ url, banner type, product id
 * and order status. Enum fields cross the parcel as their name strings and are rebuilt with
 * valueOf. A shared empty instance is also provided.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.Order

data class PromoData(
    val orderTitle: String,
    val orderDescription: String,
    private val faqUrl: String,
    val bannerType: PromoOrderType,
    val productId: String,
    val status: Order.Status
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        /**
         * Returned by every empty() call. It uses blank strings, bannerType NONE and status
         * EXPIRED.
         */
        private val EMPTY = PromoData("", "", "", PromoOrderType.NONE, "", Order.Status.EXPIRED)

        fun empty() = EMPTY

        class ParcelCreator : Parcelable.Creator<PromoData> {
            /**
             * Reads six strings in the order writeToParcel writes them. A null string fails the !!
             * check, and a name missing from the enum makes valueOf throw
             * IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = PromoData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PromoOrderType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                Order.Status.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<PromoData>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderTitle)
        parcel.writeString(orderDescription)
        parcel.writeString(faqUrl)
        // Writes the name rather than the ordinal, so reordering enum constants does not change
        // what is read back.
        parcel.writeString(bannerType.name)
        parcel.writeString(productId)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
