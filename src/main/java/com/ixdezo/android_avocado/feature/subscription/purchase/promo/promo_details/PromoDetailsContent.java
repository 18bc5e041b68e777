/*
 * Defines the parcelable content of a promo details screen: appearance data, five text items
 * (heading, description, button, footer, disclaimer) and two images, a foreground and a background
 * one.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

import android.os.Parcelable;

import com.ixdezo.android.core.objects.PopcornImageSource;
import com.ixdezo.android.core.objects.PopcornText;

public interface PromoDetailsContent extends Parcelable {
    PromoDetailsAppearanceData getAppearanceData();

    PopcornText getHeading();

    PopcornText getDescription();

    PopcornText getButtonText();

    PopcornText getFooterText();

    PopcornText getDisclaimer();

    PopcornImageSource getImage();

    PopcornImageSource getBackgroundImage();
}
