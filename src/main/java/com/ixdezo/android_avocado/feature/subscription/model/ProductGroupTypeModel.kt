/*
 * Models four kinds of product group, each with a fixed typeId from 1 to 4 and one Boolean flag,
 * and makes each one Parcelable so it can be put into a Bundle or Intent. Each subclass writes its
 * flag as a single int, 1 or 0, and its CREATOR reads that int back, treating any non-zero value
 * as true. The typeId is never written to the parcel; it comes back from whichever subclass's
 * CREATOR does the reading.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Моделі типів груп продуктів
 */
sealed class ProductGroupTypeModel(val typeId: Int) : Parcelable {
    
    /**
     * typeId 1. Its flag is isAwaitingPayment, whereas the other three subclasses carry
     * hasCampaign.
     */
    data class MyPackages(val isAwaitingPayment: Boolean) : ProductGroupTypeModel(1) {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
            
            class ParcelCreator : Parcelable.Creator<MyPackages> {
                // Reads exactly the one int that writeToParcel writes, so if fields are added,
                // both sides must keep the same order.
                override fun createFromParcel(parcel: Parcel) = MyPackages(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<MyPackages>(size)
            }
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isAwaitingPayment) 1 else 0)
        }
        
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents() = 0
    }

    /**
     * typeId 2. It parcels hasCampaign in the same 1 or 0 form as MyPackages.
     */
    data class SpecialOffer(val hasCampaign: Boolean) : ProductGroupTypeModel(2) {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()

            class ParcelCreator : Parcelable.Creator<SpecialOffer> {
                override fun createFromParcel(parcel: Parcel) = SpecialOffer(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<SpecialOffer>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (hasCampaign) 1 else 0)
        }

        override fun describeContents() = 0
    }

    /**
     * typeId 3, with the same single-int parcel layout.
     */
    data class Regular(val hasCampaign: Boolean) : ProductGroupTypeModel(3) {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()

            class ParcelCreator : Parcelable.Creator<Regular> {
                override fun createFromParcel(parcel: Parcel) = Regular(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Regular>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (hasCampaign) 1 else 0)
        }

        override fun describeContents() = 0
    }

    /**
     * typeId 4, with the same single-int parcel layout.
     */
    data class Additional(val hasCampaign: Boolean) : ProductGroupTypeModel(4) {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
            
            class ParcelCreator : Parcelable.Creator<Additional> {
                override fun createFromParcel(parcel: Parcel) = Additional(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Additional>(size)
            }
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (hasCampaign) 1 else 0)
        }
        override fun describeContents() = 0
    }
}
