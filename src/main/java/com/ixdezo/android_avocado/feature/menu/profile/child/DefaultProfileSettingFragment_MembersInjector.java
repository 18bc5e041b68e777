/*
 * Injects a UserPreference into an existing DefaultProfileSettingFragment by writing its
 * userPreference field directly. injectMembers resolves the provider once per call and passes the
 * value to the static injectUserPreference. That static method can also be called with a value
 * already in hand.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.domain.preference.UserPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DefaultProfileSettingFragment_MembersInjector implements MembersInjector<DefaultProfileSettingFragment> {
  /**
   * Resolved again on every injectMembers call, never cached here.
   */
  private final Provider<UserPreference> userPreferenceProvider;

  public DefaultProfileSettingFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public void injectMembers(DefaultProfileSettingFragment instance) {
    // Each injection asks the provider for a value, so two injected fragments get whatever the
    // binding supplies each time.
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  /**
   * Injects the userPreference property.
   */
  public static void injectUserPreference(DefaultProfileSettingFragment instance,
      UserPreference userPreference) {
    // Assigns the field directly, so it must stay visible within this package and cannot be
    // private.
    instance.userPreference = userPreference;
  }
}
