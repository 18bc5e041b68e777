/*
 * Closed set of toast kinds: five data-less objects and two data classes carrying extra content,
 * each annotated @Parcelize so ToastNavigationData can parcel whichever variant it holds.
 */
package tv.oneplusone.core.ui.tv.domain.models.toast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ToastType : Parcelable {
	@Parcelize
	data object NotificationType : ToastType()

	@Parcelize
	data object InformationType : ToastType()

	@Parcelize
	data object ErrorType : ToastType()

	@Parcelize
	data object EmptyType : ToastType()

	@Parcelize
	data object ThankType : ToastType()

	/**
	 * Carries its own title and subtitle plus an optional resource id, which may be null.
	 */
	@Parcelize
	data class WithLinkType(
		val title: String,
		val subtitle: String,
		val linkResId: Int?,
	) : ToastType()

	@Parcelize
	data class ProfileType(
		val profileImage: String,
		val profileName: String,
	) : ToastType()
}
