/*
 * A banner's images and its title, subtitle and description texts, as a Parcelable value.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data

import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornText

interface BannerData : Parcelable {

    val images: BannerImages

    val title: PopcornText

    val description: PopcornText

    val subtitle: PopcornText
}
