/*
 * Sets the ResourcesProvider on a LiveEpgFragment by writing its field directly, so that field
 * must stay reachable from this package.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveEpgFragment_MembersInjector implements MembersInjector<LiveEpgFragment> {
   private final Provider<ResourcesProvider> resourcesProviderProvider;

   public LiveEpgFragment_MembersInjector(Provider<ResourcesProvider> resourcesProviderProvider) {
      this.resourcesProviderProvider = resourcesProviderProvider;
   }

   @Override
   public void injectMembers(LiveEpgFragment instance) {
      // Asks the provider on every call, so whether two injections share one instance depends on
      // that binding's scope.
      injectResourcesProvider(instance, resourcesProviderProvider.get());
   }

   public static void injectResourcesProvider(LiveEpgFragment fragment, ResourcesProvider resourcesProvider) {
      fragment.resourcesProvider = resourcesProvider;
   }
}
