/*
 * Supplies default ProfileSettings from AppModule.provideProfileSettings, which takes no
 * arguments, so the factory keeps only the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.model.login.ProfileSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDefaultProfileSettingsFactory implements Factory<ProfileSettings> {
    private final AppModule module;
    
    public AppModule_ProvideDefaultProfileSettingsFactory(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public ProfileSettings get() {
        // Nothing is cached here. Repeated calls may yield different objects unless the module or
        // component reuses one.
        return provideProfileSettings(this.module);
    }
    
    public static ProfileSettings provideProfileSettings(final AppModule instance) {
        // The module is called on each get(), and a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileSettings());
    }
}
