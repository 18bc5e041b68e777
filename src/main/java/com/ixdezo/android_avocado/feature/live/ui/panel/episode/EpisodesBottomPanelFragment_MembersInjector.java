/*
 * Static helpers that write the screen orientation helper and the resources provider straight into
 * the fragment's fields. Because injectMembers does nothing, these methods are the only place the
 * two fields get assigned.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodesBottomPanelFragment_MembersInjector implements MembersInjector<EpisodesBottomPanelFragment> {
  @Override
  public void injectMembers(EpisodesBottomPanelFragment instance) {
    // Fields are set through the static inject methods below.
  }

  // Assigns the field directly, so the fragment's field must be reachable from this package and
  // cannot be private.
  public static void injectScreenOrientationHelper(EpisodesBottomPanelFragment instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }

  public static void injectResourcesProvider(EpisodesBottomPanelFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
