/*
 * Toast text, display duration in milliseconds, padding and type, made Parcelable so they can be
 * written to a Parcel or Bundle.
 */
package tv.oneplusone.core.ui.tv.domain.models.toast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToastNavigationData(
	val toastText: String,
	val disposeTimeInMillis: Long,
	val padding: Int,
	val toastType: ToastType,
) : Parcelable
