/*
 * Supplies a DownloadSettingProvider that DownloadModule assembles from a DownloadPreference and a
 * ResourcesProvider. get() resolves both providers and passes them with the module to the static
 * provideDownloadSettingProvider, which checks that the result is not null. Each get() repeats the
 * whole chain, because nothing is kept between calls.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_DownloadSettingProviderFactory implements Factory<DownloadSettingProvider> {
  private DownloadModule module;

  private Provider<DownloadPreference> preferenceProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  public DownloadModule_DownloadSettingProviderFactory(DownloadModule module,
      Provider<DownloadPreference> preferenceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DownloadSettingProvider get() {
    // Java evaluates arguments left to right, so the preference is resolved before the resources;
    // if the first provider throws, the second is never asked.
    return provideDownloadSettingProvider(module, preferenceProvider.get(), resourcesProvider.get());
  }

  public static DownloadSettingProvider provideDownloadSettingProvider(DownloadModule instance,
      DownloadPreference preference, ResourcesProvider resourcesProvider) {
    // A null from the module method surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadSettingProvider(preference, resourcesProvider));
  }
}
