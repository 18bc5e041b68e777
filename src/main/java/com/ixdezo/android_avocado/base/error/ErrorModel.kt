/*
 * Carries everything an error screen is built from (logo, message, button texts, after-action,
 * theme) and moves it between components as a Parcelable. The companion Parceler replaces
 * generated code, so write and create form one hand-kept format. Nullable primitive and enum
 * fields go as a presence int followed by the value, and nested objects go through their own
 * parcel methods. The two methods must read and write the same fields in the same order.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ixdezo.android.domain.exception.ErrorAfterAction
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel(
    val errorLogo: ErrorLogo,
    val errorMessage: AlignmentText,
    val errorActionVisibility: Boolean = false,
    val errorAction: CharSequence? = null,
    val secondaryErrorAction: CharSequence? = null,
    val errorAfterAction: ErrorAfterAction? = null,
    val errorAfterActionText: CharSequence? = null,
    val errorTitle: CharSequence? = null,
    val errorCenterTextButton: String? = null,
    val errorCallToAction: String? = null,
    val enableCloseButton: Boolean = false,
    val background: Int? = null,
    val bottomText: BottomTextType? = null,
    val theme: ErrorTheme = ErrorTheme.Default
) : Parcelable {

    /**
     * Parcelize calls these two methods in place of its own code, so a field added, dropped or
     * reordered in only one of them shifts every later read and misreads the rest of the parcel.
     */
    companion object : Parceler<ErrorModel> {

        override fun create(parcel: Parcel): ErrorModel {
            // Logo and theme are read with !!, so a parcel holding null for either throws. An
            // after-action flag of 0 yields null without reading a name.
            return ErrorModel(
                parcel.readParcelable(ErrorModel::class.java.classLoader)!!,
                AlignmentText.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorAfterAction.valueOf(parcel.readString()!!),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(ErrorModel::class.java.classLoader),
                parcel.readParcelable(ErrorModel::class.java.classLoader)!!,
            )
        }

        override fun ErrorModel.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(errorLogo, flags)
            errorMessage.writeToParcel(parcel, flags)
            parcel.writeInt(if (errorActionVisibility) 1 else 0)
            TextUtils.writeToParcel(errorAction, parcel, flags)
            TextUtils.writeToParcel(secondaryErrorAction, parcel, flags)
            // A present enum writes 1 and then its name, which create turns back with valueOf; a
            // name the enum does not hold makes that call throw.
            if (errorAfterAction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(errorAfterAction.name)
            }
            TextUtils.writeToParcel(errorAfterActionText, parcel, flags)
            TextUtils.writeToParcel(errorTitle, parcel, flags)
            parcel.writeString(errorCenterTextButton)
            parcel.writeString(errorCallToAction)
            parcel.writeInt(if (enableCloseButton) 1 else 0)
            // Background 5 writes 1 then 5, while null writes only 0; create reads the flag and
            // reads a second int only when it is non-zero.
            if (background == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(background)
            }
            // writeParcelable stores the object with its class, so create can rebuild it through
            // readParcelable and the given class loader.
            parcel.writeParcelable(bottomText, flags)
            parcel.writeParcelable(theme, flags)
        }
    }
}
