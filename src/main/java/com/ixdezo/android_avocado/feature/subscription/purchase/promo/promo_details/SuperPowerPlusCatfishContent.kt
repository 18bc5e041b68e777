/*
 * Holds the texts, images and colours of a promo details screen and returns them through the
 * PromoDetailsContent getters; it is Parcelable so it can be passed between Android components.
 * The getters do not map fields by name: the heading is secondButton, the description is
 * mainButton, the button text is titleRes, the footer is subTitleRes and the disclaimer is
 * bottomTextRes. writeToParcel and CREATOR must keep the same field order, because the reader
 * fills the constructor by position.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android.core.objects.PopcornText

class SuperPowerPlusCatfishContent(
    private val titleRes: PopcornText,
    private val subTitleRes: PopcornText,
    private val bottomTextRes: PopcornText,
    private val mainButton: PopcornText,
    private val secondButton: PopcornText,
    private val image: PopcornImageSource,
    private val background: PopcornImageSource,
    private val appearanceData: PromoDetailsAppearanceData
) : PromoDetailsContent, Parcelable {
    override fun getHeading(): PopcornText = secondButton

    override fun getDescription(): PopcornText = mainButton

    override fun getButtonText(): PopcornText = titleRes

    override fun getFooterText(): PopcornText = subTitleRes

    override fun getDisclaimer(): PopcornText = bottomTextRes

    override fun getImage(): PopcornImageSource = image

    override fun getBackgroundImage(): PopcornImageSource = background

    override fun getAppearanceData(): PromoDetailsAppearanceData = appearanceData

    override fun describeContents(): Int = 0

    /**
     * writeParcelable stores each wrapped object's class name so the reader can rebuild it.
     * appearanceData writes its own fields inline, without that header.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleRes, flags)
        dest.writeParcelable(subTitleRes, flags)
        dest.writeParcelable(bottomTextRes, flags)
        dest.writeParcelable(mainButton, flags)
        dest.writeParcelable(secondButton, flags)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(background, flags)
        appearanceData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuperPowerPlusCatfishContent> =
            object : Parcelable.Creator<SuperPowerPlusCatfishContent> {
                // Reads in the exact order of writeToParcel; !! turns any null read into a
                // NullPointerException. The appearance data is read through its own CREATOR
                // because it was written inline.
                override fun createFromParcel(parcel: Parcel) = SuperPowerPlusCatfishContent(
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusCatfishContent::class.java.classLoader)!!,
                    PromoDetailsAppearanceData.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<SuperPowerPlusCatfishContent?> = arrayOfNulls(size)
            }
    }
}
