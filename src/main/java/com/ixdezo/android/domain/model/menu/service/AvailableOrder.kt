/*
 * AvailableOrder is a purchasable product offer. It implements Order and Parcelable and holds
 * display text, price, purchase and subscription status, payment type and grace-period data.
 * writeToParcel flattens it into a Parcel, and CREATOR.createFromParcel rebuilds it by reading the
 * same fields in the same order and with the same types, so the two must change together. Booleans
 * travel as ints 1 or 0 and enums travel by name. Each nullable field is written as an int flag, 0
 * for null or 1, followed by the value only when the flag is 1.
 */
package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable
import tv.oneplusone.core.model.purchase.ProductType

/**
 * The Order properties isPurchased, isPromo, orderPrice and statistic are backed by
 * isOrderPurchased, isUpaPromo, price and vodStatistics.
 */
data class AvailableOrder(
    override val productId: String,
    override val desc: String,
    override val fullDesc: String,
    override val displayName: String,
    override val durationUnit: String,
    override val image: String,
    override val subline: String,
    override val status: Order.Status,
    override val subscriptionStatus: Order.SubscriptionStatus? = null,
    val vodStatistics: VodStatistics,
    val price: Price = Price.EMPTY,
    var isOrderPurchased: Boolean,
    val productType: ProductType,
    val videoQuality: VideoQuality,
    val paymentSystem: PaymentSystem,
    val legalInfo: String,
    val miniCardDesc: String,
    val isUpaPromo: Boolean,
    val productGroupType: ProductGroupType,
    val duration: Long,
    val packageDetails: String,
    val byPromoCode: Boolean,
    val btnText: String?,
    val btnSubline: String?,
    val campaign: Campaign?,
    val endDate: EndDate? = null,
    val thankYouPage: ThankYouPage? = null,
    val b2bAccessRight: Int = -1,
    val graceEndDate: Long? = null,
    val gracePeriod: Boolean,
    val purchasedButNotPayed: Boolean = false,
    val thankYouPageType: ThankYouPageType,
) : Order, Parcelable {

    companion object {

        /**
         * These are named int values; the default b2bAccessRight of -1 equals neither of them.
         */
        const val B2B_SELF_MANAGE = 1
        const val B2B_MANAGE_BY_COMPANY = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableOrder> {
            // Fields are read in exactly the order writeToParcel writes them. A null where a
            // non-null string is expected fails at !!, and an unknown enum name makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = AvailableOrder(
                productId = parcel.readString()!!,
                desc = parcel.readString()!!,
                fullDesc = parcel.readString()!!,
                displayName = parcel.readString()!!,
                durationUnit = parcel.readString()!!,
                image = parcel.readString()!!,
                subline = parcel.readString()!!,
                status = Order.Status.valueOf(parcel.readString()!!),
                subscriptionStatus = parcel.readInt().run {
                    // A flag of 0 yields null and reads nothing further; any other value means the
                    // enum name follows.
                    if (this == 0) null else Order.SubscriptionStatus.valueOf(parcel.readString()!!)
                },
                vodStatistics = VodStatistics.CREATOR.createFromParcel(parcel),
                price = Price.CREATOR.createFromParcel(parcel),
                isOrderPurchased = parcel.readInt() != 0,
                productType = ProductType.valueOf(parcel.readString()!!),
                videoQuality = VideoQuality.valueOf(parcel.readString()!!),
                paymentSystem = PaymentSystem.valueOf(parcel.readString()!!),
                legalInfo = parcel.readString()!!,
                miniCardDesc = parcel.readString()!!,
                isUpaPromo = parcel.readInt() != 0,
                productGroupType = ProductGroupType.valueOf(parcel.readString()!!),
                duration = parcel.readLong(),
                packageDetails = parcel.readString()!!,
                byPromoCode = parcel.readInt() != 0,
                btnText = parcel.readString(),
                btnSubline = parcel.readString(),
                campaign = parcel.readInt().run {
                    if (this == 0) null else Campaign.CREATOR.createFromParcel(parcel)
                },
                endDate = parcel.readInt().run {
                    if (this == 0) null else EndDate.CREATOR.createFromParcel(parcel)
                },
                thankYouPage = parcel.readInt().run {
                    if (this == 0) null else ThankYouPage.CREATOR.createFromParcel(parcel)
                },
                b2bAccessRight = parcel.readInt(),
                graceEndDate = parcel.readInt().run {
                    // The flag is followed by a long only when a grace end date was written.
                    if (this == 0) null else parcel.readLong()
                },
                gracePeriod = parcel.readInt() != 0,
                purchasedButNotPayed = parcel.readInt() != 0,
                thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<AvailableOrder>(size)
        }
    }

    /**
     * This is computed once, at construction. Later writes to the var isOrderPurchased do not
     * update it. It is true only when both isOrderPurchased and purchasedButNotPayed are false.
     */
    val contentNotPaid: Boolean = !isOrderPurchased && !purchasedButNotPayed

    /**
     * Both conditions must hold. For example, purchasedButNotPayed true with another page type
     * returns false.
     */
    fun isSuperPowerState2WithGrace() =
        purchasedButNotPayed && thankYouPageType == ThankYouPageType.SUPERPOWER_GRACE

    override val orderPrice: Price
        get() = price

    override val statistic: VodStatistics
        get() = vodStatistics

    override val isPromo: Boolean
        get() = isUpaPromo

    override val isPurchased: Boolean
        get() = isOrderPurchased

    override fun describeContents() = 0

    /**
     * Inside dest.run the write calls go to dest. Any reorder or added field here must be mirrored
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(productId)
        writeString(desc)
        writeString(fullDesc)
        writeString(displayName)
        writeString(durationUnit)
        writeString(image)
        writeString(subline)
        writeString(status.name)
        if (subscriptionStatus == null) writeInt(0)
        else run {
            writeInt(1)
            writeString(subscriptionStatus.name)
        }
        // vodStatistics and price are non-null, so they are written inline with no presence flag,
        // and the reader calls their CREATORs directly.
        vodStatistics.writeToParcel(dest, flags)
        price.writeToParcel(dest, flags)
        writeInt(if (isOrderPurchased) 1 else 0)
        writeString(productType.name)
        writeString(videoQuality.name)
        writeString(paymentSystem.name)
        writeString(legalInfo)
        writeString(miniCardDesc)
        writeInt(if (isUpaPromo) 1 else 0)
        writeString(productGroupType.name)
        writeLong(duration)
        writeString(packageDetails)
        writeInt(if (byPromoCode) 1 else 0)
        // These nullable strings need no flag, because Parcel.writeString accepts null and
        // readString returns it.
        writeString(btnText)
        writeString(btnSubline)
        if (campaign == null) writeInt(0)
        else run {
            writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
        if (endDate == null) writeInt(0)
        else run {
            writeInt(1)
            endDate.writeToParcel(dest, flags)
        }
        if (thankYouPage == null) writeInt(0)
        else run {
            writeInt(1)
            thankYouPage.writeToParcel(dest, flags)
        }
        // The raw int is written without a flag, so the -1 default survives the round trip.
        writeInt(b2bAccessRight)
        if (graceEndDate == null) writeInt(0)
        else run {
            writeInt(1)
            writeLong(graceEndDate)
        }
        writeInt(if (gracePeriod) 1 else 0)
        writeInt(if (purchasedButNotPayed) 1 else 0)
        writeString(thankYouPageType.name)
        // An explicit Unit is returned so that this expression body matches writeToParcel's Unit
        // return type.
        Unit
    }
}
