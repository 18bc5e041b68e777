package com.ixdezo.android_avocado.feature.subscription.contentError.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android_avocado.base.error.AlignmentText

/**
 * Data shown on the content unavailable error screen.
 *
 * [title] shown on the top
 *
 * [subtitle] secondary description shown below the title
 *
 * [btnText] text to be displayed on the action button
 *
 * [btnActionUrl] link URL that is opened by the action button
 *
 * [buttonDescription] text shown under the action button
 *
 * [subtitleActionUrl] link used when the subtitle is clicked
 *
 * [supportPhone] phone number used when the button description is clicked
 *
 * [balance] balance shown in the balance view
 */
data class ContentUnavailableErrorPayload(
    val title: String,
    val subtitle: AlignmentText,
    val btnText: String,
    val buttonDescription: String,
    val btnActionUrl: String?,
    val subtitleActionUrl: String?,
    val supportPhone: String?,
    val balance: String?
) : Parcelable {

    /**
     * Convenience form for a plain subtitle string, which is wrapped in AlignmentText.
     * supportPhone and balance default to null.
     */
    constructor(
        title: String,
        subtitle: String,
        btnText: String,
        buttonDescription: String,
        btnActionUrl: String?,
        subtitleActionUrl: String?,
        supportPhone: String? = null,
        balance: String? = null
    ) : this(
        title = title,
        subtitle = AlignmentText(subtitle),
        btnText = btnText,
        buttonDescription = buttonDescription,
        btnActionUrl = btnActionUrl,
        subtitleActionUrl = subtitleActionUrl,
        supportPhone = supportPhone,
        balance = balance
    )

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in CREATOR.createFromParcel exactly. The subtitle
     * is written by AlignmentText itself and read back through AlignmentText.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            subtitle.writeToParcel(dest, flags)
            writeString(btnText)
            writeString(buttonDescription)
            writeString(btnActionUrl)
            writeString(subtitleActionUrl)
            writeString(supportPhone)
            writeString(balance)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentUnavailableErrorPayload> =
            object : Parcelable.Creator<ContentUnavailableErrorPayload> {
                override fun createFromParcel(parcel: Parcel): ContentUnavailableErrorPayload {
                    return with(parcel) {
                        // title, btnText and buttonDescription are read with !!, so a parcel
                        // holding null for any of them throws here. The other four fields are read
                        // as nullable.
                        ContentUnavailableErrorPayload(
                            title = readString()!!,
                            subtitle = AlignmentText.CREATOR.createFromParcel(this),
                            btnText = readString()!!,
                            buttonDescription = readString()!!,
                            btnActionUrl = readString(),
                            subtitleActionUrl = readString(),
                            supportPhone = readString(),
                            balance = readString()
                        )
                    }
                }

                // Unfilled slots stay null, so the element type is nullable.
                override fun newArray(size: Int): Array<ContentUnavailableErrorPayload?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
