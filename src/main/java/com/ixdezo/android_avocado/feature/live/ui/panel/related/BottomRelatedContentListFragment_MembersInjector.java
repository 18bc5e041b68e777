/*
 * Hilt entry point installed in the fragment component; the generated component implements this
 * interface, and Hilt_BottomRelatedContentListFragment casts to it to inject the fragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for the fragment that supplies its ProfileStyleProvider. The instance
 * injectMembers method always throws, so injection has to go through the static method, which
 * writes the fragment's field directly.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomRelatedContentListFragment_MembersInjector implements MembersInjector<BottomRelatedContentListFragment> {
  // Members are injected only through the static method below.
  @Override
  public void injectMembers(BottomRelatedContentListFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectProfileStyleProvider(BottomRelatedContentListFragment instance,
      ProfileStyleProvider profileStyleProvider) {
    // Plain field assignment, so the fragment field must be visible within this package.
    instance.profileStyleProvider = profileStyleProvider;
  }
}
