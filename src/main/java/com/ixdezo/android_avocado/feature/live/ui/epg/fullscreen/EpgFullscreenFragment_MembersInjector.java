/*
 * Sets injected members on EpgFullscreenFragment. injectMembers goes through the static
 * injectResourcesProvider, which writes straight into the fragment's resourcesProvider field, so
 * that field cannot be private.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EpgFullscreenFragment_MembersInjector implements MembersInjector<EpgFullscreenFragment> {
  @Override
  public void injectMembers(EpgFullscreenFragment instance) {
    injectResourcesProvider(instance, (ResourcesProvider) null);
  }

  public static void injectResourcesProvider(EpgFullscreenFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
