/*
 * Describes an error screen through resource ids and flags, and writes itself to an Android Parcel
 * by hand. writeToParcel emits fields in declaration order and puts an int presence marker before
 * each nullable field. Creator.createFromParcel reads them back in exactly that order, so any
 * change to one must be mirrored in the other.
 */
package com.ixdezo.android.domain.exception

import android.os.Parcel
import android.os.Parcelable

data class ErrorPayload(
    val errorLogoRes: Int,
    val errorImageRes: Int,
    val errorMessageRes: Int,
    val errorActionVisibility: Boolean = false,
    val errorActionText: Int? = null,
    val errorAfterAction: ErrorAfterAction? = null,
    val errorAfterActionRes: Int? = null,
    val errorTitleRes: Int? = null,
    val errorCenterTextButtonRes: Int? = null,
    val errorCallToActionRes: Int? = null,
    val enableCloseButton: Boolean = false
) : Parcelable {

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorLogoRes)
        dest.writeInt(errorImageRes)
        dest.writeInt(errorMessageRes)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (errorActionVisibility) 1 else 0)

        // For example, 5 writes 1 then 5, while null writes only 0, so the reader consumes one int
        // and skips the value read.
        if (errorActionText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(errorActionText))
        }

        if (errorAfterAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by its constant name, not its ordinal, and is restored with
            // valueOf.
            dest.writeString(errorAfterAction.name)
        }

        if (errorAfterActionRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(errorAfterActionRes))
        }

        if (errorTitleRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(errorTitleRes))
        }

        if (errorCenterTextButtonRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(errorCenterTextButtonRes))
        }

        if (errorCallToActionRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(errorCallToActionRes))
        }

        dest.writeInt(if (enableCloseButton) 1 else 0)
    }

    /**
     * Each argument's read order must match the write order above, because Parcel reads are purely
     * positional.
     */
    class Creator : Parcelable.Creator<ErrorPayload> {
        override fun createFromParcel(parcel: Parcel): ErrorPayload {
            return ErrorPayload(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ErrorAfterAction.valueOf(requireNotNull(parcel.readString())),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ErrorPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorPayload> = Creator()
    }
}
