/*
 * Area banner that wraps SimpleBannerData and is Parcelable. Its parcel form is exactly the
 * wrapped data's own parcel, and CREATOR rebuilds the banner by reading that data back through
 * SimpleBannerData.CREATOR.
 */
package tv.oneplusone.feature.banners.data.models.area_banners.auth_banner

import android.os.Parcel
import android.os.Parcelable
import tv.oneplusone.feature.banners.data.models.area_banners.AreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.SimpleBannerData

// This is AUTH AREA Banner
class AuthBanner internal constructor(
    override val bannerData: SimpleBannerData
) : AreaBanner, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No fields of its own are written, so this must stay in step with createFromParcel, which
        // reads only SimpleBannerData.
        bannerData.writeToParcel(dest, flags)
    }

    class AuthBannerCreator : Parcelable.Creator<AuthBanner> {
        override fun createFromParcel(source: Parcel) = AuthBanner(SimpleBannerData.CREATOR.createFromParcel(source))

        override fun newArray(size: Int) = arrayOfNulls<AuthBanner>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthBanner> = AuthBannerCreator()
    }
}
