/*
 * Holds a page position and name and writes them to a Parcel and back.
 */
package com.ixdezo.android_avocado.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class MyVideoPageAssetType(private val pagePosition: Int, private val pageName: String) : Parcelable {
    fun getPageName() = pageName

    fun getPagePosition() = pagePosition

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Int before string; createFromParcel reads in this same order, so both must change
        // together.
        dest.writeInt(pagePosition)
        dest.writeString(pageName)
    }

    class Creator : Parcelable.Creator<MyVideoPageAssetType> {
        override fun createFromParcel(parcel: Parcel) = MyVideoPageAssetType(
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<out MyVideoPageAssetType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
