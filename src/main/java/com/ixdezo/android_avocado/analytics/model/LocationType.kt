/*
 * Three location kinds, each with a lowercase type name, that can be written to a Parcel and read
 * back.
 */
package com.ixdezo.android_avocado.analytics.model

import android.os.Parcel
import android.os.Parcelable

enum class LocationType(private val typeName: String) : Parcelable {
    ContentArea("content_area"),
    ContentGroup("content_group"),
    Search("search"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels the constant name rather than typeName because createFromParcel rebuilds it with
        // valueOf, which throws on an unknown name and, through the non-null assertion, on a
        // missing one.
        dest.writeString(name)
    }

    fun getTypeName(): String = typeName

    companion object CREATOR : Parcelable.Creator<LocationType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<out LocationType?> = arrayOfNulls(size)
    }
}
