package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EpgBottomPanelFragment_MembersInjector implements MembersInjector<EpgBottomPanelFragment> {
  /**
   * Assigns fields directly, so profileStyleProvider and resourcesProvider on
   * EpgBottomPanelFragment must stay non-private.
   */
  public static void injectProfileStyleProvider(EpgBottomPanelFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    instance.profileStyleProvider = profileStyleProvider;
  }

  public static void injectResourcesProvider(EpgBottomPanelFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
