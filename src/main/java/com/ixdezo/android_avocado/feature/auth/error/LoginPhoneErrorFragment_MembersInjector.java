/*
 * Sets the language provider on a login phone error fragment. injectMembers takes one value from
 * its provider on each call and writes it through the static helper, which can also be called on
 * its own.
 */
package com.ixdezo.android_avocado.feature.auth.error;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginPhoneErrorFragment_MembersInjector implements MembersInjector<LoginPhoneErrorFragment> {
   private Provider<LanguageProvider> languageProviderProvider;

   public LoginPhoneErrorFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider) {
      this.languageProviderProvider = languageProviderProvider;
   }

   public static MembersInjector<LoginPhoneErrorFragment> create(Provider<LanguageProvider> languageProviderProvider) {
      return new LoginPhoneErrorFragment_MembersInjector(languageProviderProvider);
   }

   @Override
   public void injectMembers(LoginPhoneErrorFragment instance) {
      // get() is called on every injectMembers call. Whether fragments share one LanguageProvider
      // depends on how that provider is bound.
      injectLanguageProvider(instance, languageProviderProvider.get());
   }

   /**
    * These are plain field writes, so the field must stay non-private and reachable from this
    * package.
    */
   public static void injectLanguageProvider(LoginPhoneErrorFragment instance, LanguageProvider languageProvider) {
      instance.languageProvider = languageProvider;
   }
}
