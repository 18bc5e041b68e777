/*
 * Supplies a ProfileStyleProvider by passing a StyleConfigProvider from its stored provider to
 * StyleConfigurationModule.provideProfileStyleProvider.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class StyleConfigurationModule_ProvidesProfileStyleProviderFactory implements Factory<ProfileStyleProvider> {
  private StyleConfigurationModule module;

  private Provider styleConfigProvider;

  public StyleConfigurationModule_ProvidesProfileStyleProviderFactory(StyleConfigurationModule module,
      Provider styleConfigProvider) {
    this.module = module;
    this.styleConfigProvider = styleConfigProvider;
  }

  public static ProfileStyleProvider provideProfileStyleProvider(StyleConfigurationModule instance,
      StyleConfigProvider styleConfigProvider1) {
    // A null from the module becomes a NullPointerException from Dagger's
    // checkNotNullFromProvides, rather than a null handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStyleProvider(styleConfigProvider1));
  }

  @Override
  public ProfileStyleProvider get() {
    // The StyleConfigProvider is fetched anew on each get(), and the module is called each time.
    // This class holds no cached ProfileStyleProvider.
    return provideProfileStyleProvider(module, (StyleConfigProvider)styleConfigProvider.get());
  }
}
