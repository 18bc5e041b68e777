/*
 * Holds one purchasable product's type, ids, display text, price, and optional legal and promo
 * lines, and passes it between Android components through hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must handle the properties in the same order, because
 * a Parcel is read back by position. Adding or reordering a property means changing both.
 */
package com.ixdezo.android_avocado.feature.subscription.payments

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import tv.oneplusone.core.model.purchase.ProductType

@Keep
data class PaymentProduct(
    val type: ProductType,
    val productId: String,
    val assetId: String?,
    val name: String,
    val price: Float,
    val currency: String,
    val description: String,
    val assetTitle: String,
    val shortLine: String?,
    val legalInfo: String?,
    val promoMsg: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its name and rebuilt with valueOf, which throws
        // IllegalArgumentException if the name no longer matches a ProductType constant.
        dest.writeString(type.name)
        dest.writeString(productId)
        dest.writeString(assetId)
        dest.writeString(name)
        dest.writeFloat(price)
        dest.writeString(currency)
        dest.writeString(description)
        dest.writeString(assetTitle)
        dest.writeString(shortLine)
        dest.writeString(legalInfo)
        dest.writeString(promoMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProduct> = object : Parcelable.Creator<PaymentProduct> {
            // Non-null properties are read with !!, so a parcel holding null in one of those slots
            // throws NullPointerException. Only assetId, shortLine, legalInfo and promoMsg may
            // come back as null.
            override fun createFromParcel(parcel: Parcel) = PaymentProduct(
                ProductType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PaymentProduct?> = arrayOfNulls(size)
        }
    }
}
