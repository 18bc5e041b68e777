package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.domain.preference.UserPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DefaultProfileSettingFragment_MembersInjector implements MembersInjector<DefaultProfileSettingFragment> {
  /**
   * Injects the userPreference property.
   */
  public static void injectUserPreference(DefaultProfileSettingFragment instance,
      UserPreference userPreference) {
    // Assigns the field directly with no null check. The fragment must not read userPreference
    // before this runs.
    instance.userPreference = userPreference;
  }
}
