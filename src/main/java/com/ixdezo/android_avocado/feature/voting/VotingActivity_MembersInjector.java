/*
 * Injects VotingActivity's languageProvider field. injectMembers pulls one LanguageProvider from
 * the provider given to the constructor and assigns it through the static helper, which can also
 * be called directly with a ready instance.
 */
package com.ixdezo.android_avocado.feature.voting;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VotingActivity_MembersInjector implements MembersInjector<VotingActivity> {
  private final Provider<LanguageProvider> languageProviderProvider;

  public VotingActivity_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(VotingActivity instance) {
    // Calls get() each time, so whether the same LanguageProvider instance is reused depends on
    // the provider's scope.
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectLanguageProvider(VotingActivity instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
