/*
 * Models the items on the profile page as a sealed set of subclasses, each fixing a title and a
 * numeric type code from 2 to 8 and taking only a position. Because title and type are fixed by
 * the subclass, each parcel stores just the position, and the matching Creator rebuilds the
 * subclass from it. The companion's create turns a type code and position back into the right
 * subclass, returning null for codes outside 2 to 8.
 */
package com.ixdezo.android_avocado.analytics.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor keeps the subclasses declared here the only kinds; title, position and
 * type back the three getters.
 */
sealed class ProfilePageAssetType private constructor(
    private val title: String,
    private val position: Int,
    private val type: Int,
) : Parcelable {
    fun getTitle() = title

    fun getType() = type

    fun getPosition() = position

    /**
     * Type code 2; each subclass's code and the branch in create must stay in step.
     */
    class EditProfile(private val position: Int) : ProfilePageAssetType("Редагувати профіль", position, 2) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only position goes into the parcel; title and type come back from the constructor
            // call in createFromParcel.
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<EditProfile> {
            override fun createFromParcel(parcel: Parcel) = EditProfile(parcel.readInt())

            override fun newArray(size: Int): Array<out EditProfile?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    class Package(private val position: Int) : ProfilePageAssetType("Пакети", position, 3) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        /**
         * Each Creator reads the single int its writeToParcel wrote and passes it to the
         * constructor.
         */
        class Creator : Parcelable.Creator<Package> {
            override fun createFromParcel(parcel: Parcel) = Package(parcel.readInt())

            override fun newArray(size: Int): Array<out Package?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    class PromoCode(private val position: Int) : ProfilePageAssetType("Введення промокоду", position, 4) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<PromoCode> {
            override fun createFromParcel(parcel: Parcel) = PromoCode(parcel.readInt())

            override fun newArray(size: Int): Array<out PromoCode?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * Type code 5; TVAuth.fromAuthState also uses 5, but as a position, not a type.
     */
    class Settings(private val position: Int) : ProfilePageAssetType("Налаштування", position, 5) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel) = Settings(parcel.readInt())

            override fun newArray(size: Int): Array<out Settings?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * Type code 6, the code create maps back to TVAuth.
     */
    class TVAuth(private val position: Int) : ProfilePageAssetType("Підключити ТВ пристрій", position, 6) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<TVAuth> {
            override fun createFromParcel(parcel: Parcel) = TVAuth(parcel.readInt())

            override fun newArray(size: Int): Array<out TVAuth?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()

            fun fromAuthState(authorized: Boolean): TVAuth {
                // Authorized users get position 5 and others position 3, so fromAuthState(true)
                // builds TVAuth at 5 with its type still 6.
                val position = if (authorized) 5 else 3
                return TVAuth(position)
            }
        }
    }

    class TermsOfService(private val position: Int) : ProfilePageAssetType("Правила користування", position, 7) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<TermsOfService> {
            override fun createFromParcel(parcel: Parcel) = TermsOfService(parcel.readInt())

            override fun newArray(size: Int): Array<out TermsOfService?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * Type code 8, the highest code create accepts.
     */
    class AboutUs(private val position: Int) : ProfilePageAssetType("Про нас", position, 8) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
        }

        class Creator : Parcelable.Creator<AboutUs> {
            override fun createFromParcel(parcel: Parcel) = AboutUs(parcel.readInt())

            override fun newArray(size: Int): Array<out AboutUs?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    companion object {
        /**
         * Inverse of each subclass's fixed type code: create(6, 5) gives TVAuth at position 5,
         * while codes such as 1 or 9 give null. Passing an item's getType and getPosition rebuilds
         * the same kind of item.
         */
        fun create(type: Int, position: Int): ProfilePageAssetType? = when (type) {
            2 -> EditProfile(position)
            3 -> Package(position)
            4 -> PromoCode(position)
            5 -> Settings(position)
            6 -> TVAuth(position)
            7 -> TermsOfService(position)
            8 -> AboutUs(position)
            else -> null
        }
    }
}
