/*
 * Assigns the given LanguagePreferences straight to the fragment's languageProvider field, with no
 * null check.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import Pb.LanguagePreferences;

public abstract class FilterVariantMembersInjector {
    public static void injectField(FilterVariantFragment instance, LanguagePreferences field) {
        instance.languageProvider = field;
    }
}
