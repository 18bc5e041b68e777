/*
 * Parcelable menu entry holding an id, a menu type, a nested NavGraphData destination, a title,
 * and an optional badge and subtitle. writeToParcel and the private Parcel constructor must stay
 * field-for-field in the same order, because nothing in the stream names the fields.
 */
package com.ixdezo.android_avocado.navigation

import android.os.Parcel
import android.os.Parcelable
import tv.oneplusone.deeplink.api.models.MenuType

class NavigationMenuItem(
    val id: String,
    val menuType: MenuType,
    val navGraphData: NavGraphData,
    val title: String,
    val badge: Int?,
    val subtitle: String?
) : Parcelable {
    /**
     * Non-null strings are asserted with !!, and MenuType.valueOf throws if the written name is no
     * longer a constant of the enum.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        MenuType.valueOf(`in`.readString()!!),
        NavGraphData.CREATOR.createFromParcel(`in`),
        `in`.readString()!!,
        if (`in`.readInt() == 0) null else `in`.readInt(),
        `in`.readString()
    )

    fun idHashCode(): Int {
        return id.hashCode()
    }

    // The names the menu mappers, the main screen and its view model read the same values under.
    val type: MenuType get() = menuType
    val destination: NavGraphData get() = navGraphData
    /**
     * Derived from String.hashCode, so distinct ids can share a menu id; for example, "Aa" and
     * "BB" both hash to 2112.
     */
    val menuId: Int get() = idHashCode()
    val icon: Int? get() = badge
    val avatar: String? get() = subtitle

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(menuType.name)
        navGraphData.writeToParcel(dest, flags)
        dest.writeString(title)
        // A flag int is written before the badge so that null (flag 0) stays distinct from any
        // real value, including 0.
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badge)
        }
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationMenuItem> = object : Parcelable.Creator<NavigationMenuItem> {
            override fun createFromParcel(`in`: Parcel): NavigationMenuItem {
                return NavigationMenuItem(`in`)
            }

            override fun newArray(size: Int): Array<NavigationMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
