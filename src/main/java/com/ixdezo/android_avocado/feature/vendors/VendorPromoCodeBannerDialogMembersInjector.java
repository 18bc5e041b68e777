/*
 * Static helper that assigns the given LanguagePreferences to the dialog's languageProvider field
 * directly, with no null checks.
 */
package com.ixdezo.android_avocado.feature.vendors;

import app.locale2.LanguagePreferences;

public abstract class VendorPromoCodeBannerDialogMembersInjector {

    public static void injectTracker(VendorPromoCodeBannerDialog vendorPromoCodeBannerDialog, LanguagePreferences languageProvider) {
        vendorPromoCodeBannerDialog.languageProvider = languageProvider;
    }
}
