/*
 * Creates the SettingLabelProvider by fetching a ResourcesProvider and passing it to
 * MobilePlayerModule. The module method does the construction, and a null result is rejected.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideSettingLabelProviderFactory implements Factory<SettingLabelProvider> {
  private MobilePlayerModule module;

  /**
   * Held as a Provider so the resources object is fetched anew at each get(), not captured when
   * the factory is built.
   */
  private Provider<ResourcesProvider> resourcesProvider;

  public MobilePlayerModule_ProvideSettingLabelProviderFactory(MobilePlayerModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingLabelProvider get() {
    return provideSettingLabelProvider(module, resourcesProvider.get());
  }

  public static SettingLabelProvider provideSettingLabelProvider(MobilePlayerModule instance,
      ResourcesProvider resourcesProvider) {
    SettingLabelProvider result = instance.provideSettingLabelProvider(resourcesProvider);
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
