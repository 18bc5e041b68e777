package com.ixdezo.android_avocado.feature.live.ui.epg;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveEpgFragment_MembersInjector implements MembersInjector<LiveEpgFragment> {
   /**
    * Assigns the field directly, so resourcesProvider must stay accessible from this package. It
    * is set during the fragment's first attach.
    */
   public static void injectResourcesProvider(LiveEpgFragment fragment, ResourcesProvider resourcesProvider) {
      fragment.resourcesProvider = resourcesProvider;
   }
}
