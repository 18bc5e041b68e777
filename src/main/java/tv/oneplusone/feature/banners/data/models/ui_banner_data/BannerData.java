package tv.oneplusone.feature.banners.data.models.ui_banner_data;

import android.os.Parcelable;

import com.ixdezo.android.core.objects.PopcornText;

/**
 * It extends Parcelable, so every implementation must be writable to a Parcel.
 */
public interface BannerData extends Parcelable {

    BannerImages getImages();

    PopcornText getTitle();

    PopcornText getDescription();

    PopcornText getSubtitle();
}
