/*
 * Dagger members injector for ContentUnavailableErrorFragment. It keeps one provider for
 * LanguageProvider and one for UserProfileTypeConfigurationManager. injectMembers takes a value
 * from each and assigns it to the matching fragment field through the static helpers.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContentUnavailableErrorFragment_MembersInjector implements MembersInjector<ContentUnavailableErrorFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<UserProfileTypeConfigurationManager> profileTypeManagerProvider;

  public ContentUnavailableErrorFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider,
      Provider<UserProfileTypeConfigurationManager> profileTypeManagerProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.profileTypeManagerProvider = profileTypeManagerProvider;
  }

  @Override
  public void injectMembers(ContentUnavailableErrorFragment instance) {
    // The language provider is set before the profile type manager, and each provider is asked
    // exactly once per injectMembers call.
    injectLanguageProvider(instance, languageProviderProvider.get());
    injectProfileTypeManager(instance, profileTypeManagerProvider.get());
  }


  public static void injectLanguageProvider(ContentUnavailableErrorFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  /**
   * The helper writes the field directly, so the fragment's field must be visible from this
   * package and cannot be private.
   */
  public static void injectProfileTypeManager(ContentUnavailableErrorFragment instance,
      UserProfileTypeConfigurationManager profileTypeManager) {
    instance.profileTypeManager = profileTypeManager;
  }
}
