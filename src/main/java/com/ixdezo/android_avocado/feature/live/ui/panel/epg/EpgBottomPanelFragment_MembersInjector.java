/*
 * Performs field injection for EpgBottomPanelFragment. It holds one Provider per dependency, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * fields, which therefore cannot be private. The static helpers set one field each and can be
 * called on their own.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EpgBottomPanelFragment_MembersInjector implements MembersInjector<EpgBottomPanelFragment> {
  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public EpgBottomPanelFragment_MembersInjector(Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.profileStyleProviderProvider = profileStyleProviderProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public void injectMembers(EpgBottomPanelFragment instance) {
    // The profile style is set before the resources. get() is called on every injection, so the
    // binding's scope decides whether fragments share an instance.
    injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  public static void injectProfileStyleProvider(EpgBottomPanelFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }

  public static void injectResourcesProvider(EpgBottomPanelFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
