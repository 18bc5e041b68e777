/*
 * Identifies a product on a package page by id, name, tab and adapter positions and its group
 * model, and parcels all five fields.
 */
package com.ixdezo.android_avocado.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel

data class PackagePageAssetType(
    private val productId: String,
    private val productName: String,
    private val tabPosition: Int,
    private val adapterPosition: Int,
    private val productGroupTypeModel: ProductGroupTypeModel,
) : Parcelable {
    fun getAdapterPosition() = adapterPosition

    fun getProductGroupTypeModel() = productGroupTypeModel

    fun getProductId() = productId

    fun getProductName() = productName

    fun getTabPosition() = tabPosition

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is string, string, int, int, parcelable; createFromParcel must read in
        // exactly this order or fields shift into the wrong slots.
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeInt(tabPosition)
        dest.writeInt(adapterPosition)
        dest.writeParcelable(productGroupTypeModel, flags)
    }

    class Creator : Parcelable.Creator<PackagePageAssetType> {
        /**
         * Both strings and the group model are forced non-null, so a parcel missing any of them
         * throws; the class's own loader is used to rebuild the nested model.
         */
        override fun createFromParcel(parcel: Parcel) = PackagePageAssetType(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(PackagePageAssetType::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<out PackagePageAssetType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
