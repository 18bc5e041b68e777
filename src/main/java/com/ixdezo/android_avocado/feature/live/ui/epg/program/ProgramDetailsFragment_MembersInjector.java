package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProgramDetailsFragment_MembersInjector implements MembersInjector<ProgramDetailsFragment> {
    /**
     * Writes the field directly, so languageProvider must stay visible within this package.
     */
    public static void injectLanguageProvider(ProgramDetailsFragment instance, LanguageProvider languageProvider) {
        instance.languageProvider = languageProvider;
    }
}
