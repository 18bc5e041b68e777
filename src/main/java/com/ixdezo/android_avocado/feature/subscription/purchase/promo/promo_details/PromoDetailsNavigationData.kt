/*
 * Carries the promo details screen's arguments as a Parcelable. writeToParcel and createFromParcel
 * must handle the fields in the same order, because the parcel stores values without names.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.ixdezo.android_avocado.feature.subscription.model.PromoData

@Suppress("LongParameterList")
data class PromoDetailsNavigationData(
    val assetId: String?,
    val orderId: String,
    @IdRes val rootDestinationId: Int?,
    val promoData: PromoData,
    val buyOnlyProduct: Boolean,
    val detailsContent: PromoDetailsContent?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(assetId)
            writeString(orderId)
            // A nullable Int is stored as a presence flag followed by the value: null writes just
            // 0, while 42 writes 1 and then 42.
            rootDestinationId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            promoData.writeToParcel(this, flags)
            writeInt(if (buyOnlyProduct) 1 else 0)
            writeParcelable(detailsContent, flags)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDetailsNavigationData> {
        override fun createFromParcel(parcel: Parcel): PromoDetailsNavigationData {
            // Kotlin evaluates these named arguments in the order written, so the reads follow the
            // write order. A 0 flag for rootDestinationId skips the second read, and a null
            // orderId throws.
            return PromoDetailsNavigationData(
                assetId = parcel.readString(),
                orderId = parcel.readString()!!,
                rootDestinationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                promoData = PromoData.CREATOR.createFromParcel(parcel),
                buyOnlyProduct = parcel.readInt() != 0,
                detailsContent = parcel.readParcelable(PromoDetailsNavigationData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PromoDetailsNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
