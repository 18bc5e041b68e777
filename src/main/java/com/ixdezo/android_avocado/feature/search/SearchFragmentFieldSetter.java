/*
 * Writes dependencies straight into a SearchFragment's resourcesProvider and injectedDependency
 * fields; each setter assigns exactly what it is given, null included, and does nothing else.
 */
package com.ixdezo.android_avocado.feature.search;

import app.config.remote.AppRemoteConfig;
import app.resources2.ResourceProvider;

public abstract class SearchFragmentFieldSetter {
   public static void setResourcesProvider(SearchFragment fragment, ResourceProvider resourcesProvider) {
      fragment.resourcesProvider = resourcesProvider;
   }

   public static void setInjectedDependency(SearchFragment fragment, AppRemoteConfig injectedDependency) {
      fragment.injectedDependency = injectedDependency;
   }
}
