package com.ixdezo.android_avocado.feature.search;

import com.ixdezo.android.core.resources.ResourcesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  // The field is assigned directly, so SearchFragment.resourcesProvider must stay visible to this
  // package.
  public static void injectResourcesProvider(SearchFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
