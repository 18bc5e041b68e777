/*
 * Fills the languageProvider field of a ProgramDetailsFragment. injectMembers asks the stored
 * provider for a value on every call and passes it to the static setter, which other code can also
 * call with a value it already holds.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgramDetailsFragment_MembersInjector implements MembersInjector<ProgramDetailsFragment> {
    private final Provider<LanguageProvider> languageProviderProvider;

    public ProgramDetailsFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
        this.languageProviderProvider = languageProviderProvider;
    }

    @Override
    public void injectMembers(ProgramDetailsFragment instance) {
        injectLanguageProvider(instance, languageProviderProvider.get());
    }

    public static void injectLanguageProvider(ProgramDetailsFragment instance, LanguageProvider languageProvider) {
        // This is a plain field assignment with no null check, so a null value is stored as is,
        // and the field cannot be private to the fragment.
        instance.languageProvider = languageProvider;
    }
}
