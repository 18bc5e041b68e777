/*
 * Holds a child profile of a household member and lets it travel through Android Parcels.
 * writeToParcel writes every constructor field in declaration order, and ChildDataCreator reads
 * them back in that same order to rebuild the object. Booleans travel as ints 1 or 0 and enums as
 * their constant names. Reading and writing must stay in lockstep: adding or moving a field on one
 * side only shifts every later value.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.UserType
import app.profile.model.HouseholdMember

data class ChildData(
    override val avatar: String? = null,
    override var nickname: String,
    override val status: String,
    override val id: String,
    override val userType: UserType,
    override val isAdmin: Boolean,
    val birthDate: String,
    val fullName: String,
    val email: String? = null,
    val hasEmail: Boolean,
    val gender: Gender,
    val hasPassword: Boolean = false,
    val isOtpUser: Boolean,
    val isActive: Boolean = false,
    val verifiedAge: String?
) : HouseholdMember, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildData> = ChildDataCreator()
    }

    class ChildDataCreator : Parcelable.Creator<ChildData> {
        /**
         * The non-null fields are read with !!, so a null in their slot throws; valueOf throws if
         * the stored name matches no constant; any nonzero int reads back as true.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            ChildData(
                readString(),
                readString()!!,
                readString()!!,
                readString()!!,
                UserType.valueOf(readString()!!),
                readInt() != 0,
                readString()!!,
                readString()!!,
                readString(),
                readInt() != 0,
                Gender.valueOf(readString()!!),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChildData>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeString(status)
        dest.writeString(id)
        // The enum is written by name so that UserType.valueOf can read it back; the name written
        // and the name read must match.
        dest.writeString(userType.name)
        dest.writeInt(if (isAdmin) 1 else 0)
        dest.writeString(birthDate)
        dest.writeString(fullName)
        dest.writeString(email)
        dest.writeInt(if (hasEmail) 1 else 0)
        dest.writeString(gender.name)
        dest.writeInt(if (hasPassword) 1 else 0)
        dest.writeInt(if (isOtpUser) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(verifiedAge)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
}
