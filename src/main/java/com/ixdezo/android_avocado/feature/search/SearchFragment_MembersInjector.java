/*
 * Dagger members injector that fills in the ResourcesProvider field of a SearchFragment.
 */
package com.ixdezo.android_avocado.feature.search;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  // Queried again on every injectMembers call, so the provider's own scoping decides whether
  // fragments share an instance.
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public SearchFragment_MembersInjector(Provider<ResourcesProvider> resourcesProviderProvider) {
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each call fetches a fresh value from the provider and writes it into the fragment.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  public static void injectResourcesProvider(SearchFragment instance,
      ResourcesProvider resourcesProvider) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.resourcesProvider = resourcesProvider;
  }
}
