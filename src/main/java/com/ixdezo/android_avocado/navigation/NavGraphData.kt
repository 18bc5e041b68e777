/*
 * Parcelable holder pairing a graph id with an optional argument Bundle; the private Parcel
 * constructor and writeToParcel must keep the same order, int first and then Bundle.
 */
package com.ixdezo.android_avocado.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NavGraphData(
    val graphId: Int,
    var arguments: Bundle? = null
) : Parcelable {
    /**
     * Reads the Bundle with this class's loader so that Parcelable values inside the arguments can
     * be rebuilt.
     */
    private constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readBundle(NavGraphData::class.java.classLoader))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(graphId)
        dest.writeBundle(arguments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavGraphData> = object : Parcelable.Creator<NavGraphData> {
            override fun createFromParcel(`in`: Parcel): NavGraphData {
                return NavGraphData(`in`)
            }

            override fun newArray(size: Int): Array<NavGraphData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
